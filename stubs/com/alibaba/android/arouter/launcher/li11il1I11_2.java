/* Replacement for ARouter's internal launcher under the code's own name li11il1I11_2 (called by
 * MineListFragment$$ARouter$$Autowired), kept in stubs/: Il1Il1li() is getInstance, iI1i1(cls) hands on to
 * ARouter.navigation(cls). */
package com.alibaba.android.arouter.launcher;

public final class li11il1I11_2 {
    private static final li11il1I11_2 INSTANCE = new li11il1I11_2();

    private li11il1I11_2() {
    }

    public static li11il1I11_2 Il1Il1li() {
        return INSTANCE;
    }

    public <T> T iI1i1(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
