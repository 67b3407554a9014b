package platform;

/**
 * 支付参数的标记接口：每个支付渠道有自己的参数类型。
 */
public interface PayInfo {
}
