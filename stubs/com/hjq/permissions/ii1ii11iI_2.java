/* Replacement for hjq XXPermissions' OnPermissionCallback under the code's own name ii1ii11iI_2, kept in
 * stubs/: lill1lI is onGranted(granted, all), li11il1I11 is onDenied(denied, never). */
package com.hjq.permissions;

import java.util.List;

public interface ii1ii11iI_2 {
    void lill1lI(List<String> permissions, boolean all);

    default void li11il1I11(List<String> permissions, boolean never) {
    }
}
