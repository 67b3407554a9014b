package platform;

/**
 * 登录参数的标记接口：每个登录渠道有自己的参数类型。
 */
public interface LoginInfo {
}
