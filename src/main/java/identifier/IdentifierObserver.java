/*
 * Content observer that passes each change notification to the identifier manager, along with the
 * setting id and name it was built with.
 */
package identifier;

import android.database.ContentObserver;

public class IdentifierObserver extends ContentObserver {
	public static final String TAG = "VMS_IDLG_SDK_Observer";
	public IdentifierManager manager;
	public int settingId;
	public String settingName;
	
	public IdentifierObserver(IdentifierManager manager,int id, String name) {
		super(null);
		this.manager = manager;
		this.settingId = id;
		this.settingName = name;
	}

	@Override
	public void onChange(boolean selfChange) {
		// With no manager set, changes are silently ignored.
		if (null != manager) {
			manager.notifyChange(settingId, settingName);
		}
	}
}
