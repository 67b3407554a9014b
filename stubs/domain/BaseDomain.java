/* Replacement for RxHttp's DefaultDomain annotation (renamed `domain.BaseDomain`), kept in stubs/:
 * marks the field holding the base URL; the generated RxHttp classes read that field
 * (RxHttpConfig.baseUrl) for every relative path. */
package domain;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface BaseDomain {
}
