package platform;

/**
 * 分享内容的标记接口：每个分享渠道有自己的内容类型。
 */
public interface ShareInfo {
}
