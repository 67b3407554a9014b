/* Replacement for ARouter's SerializationService, kept in stubs/. The $$ARouter$$Autowired injectors look it
 * up and keep it; none of them calls it (their fields are read as plain extras), so it has no members here. */
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
