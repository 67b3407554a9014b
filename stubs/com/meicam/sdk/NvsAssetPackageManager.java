/* Stand-in for the Meishe video SDK (not rebuilt): NvsAssetPackageManager keeps the packages installed, by type and
   id. A package's id is its file name up to the first dot (as the packages are named "<id>.<version>.<ext>");
   installing answers at once: 0 when installed, 2 when that id was already installed, and for a file that
   isn't there an error code; an install that isn't synchronous also tells the callback, later on the main thread.
   A template's footages (slots) are read from its .template file when it is a JSON {"footages":[{id, type,
   canReplace, clips:[{trackIndex, clipIndex, inpoint, outpoint, trimIn, trimOut, needReverse}]}]} (as the test
   server builds them); any other file shows none. */
package com.meicam.sdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NvsAssetPackageManager {
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NAME = 1;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED = 2;

    public interface AssetPackageManagerCallback {
        void onFinishAssetPackageInstallation(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);

        void onFinishAssetPackageUpgrading(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);
    }

    /** Where a replaceable footage of a template sits on the template's timeline. */
    public static class NvsTemplateFootageCorrespondingClipInfo {
        public int trackIndex;
        public int clipIndex;
        public long inpoint;
        public long outpoint;
        public long trimIn;
        public long trimOut;
        public boolean needReverse;
    }

    /** A footage (slot) of a template. */
    public static class NvsTemplateFootageDesc {
        public String id;
        public int type;
        public boolean canReplace;
        public String tags;
        public String innerAssetFilePath;
        public ArrayList<NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = new ArrayList<>();
    }

    private final Map<String, String> installed = new HashMap<>();
    private AssetPackageManagerCallback callback;

    NvsAssetPackageManager() {
    }

    public void setCallbackInterface(AssetPackageManagerCallback callback) {
        this.callback = callback;
    }

    public int installAssetPackage(String assetPackageFilePath, String licenseFilePath, int type, boolean synchronous,
                                   StringBuilder assetPackageId) {
        String id = packageId(assetPackageFilePath);
        if (assetPackageId != null) {
            assetPackageId.append(id);
        }
        int result;
        if (assetPackageFilePath == null || !new File(assetPackageFilePath).isFile()) {
            result = ASSET_PACKAGE_MANAGER_ERROR_NAME;
        } else if (installed.containsKey(type + "/" + id)) {
            result = ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED;
        } else {
            installed.put(type + "/" + id, assetPackageFilePath);
            result = ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR;
        }
        AssetPackageManagerCallback cb = callback;
        if (!synchronous && cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onFinishAssetPackageInstallation(id, assetPackageFilePath, type, result));
        }
        return result;
    }

    public int uninstallAssetPackage(String assetPackageId, int type) {
        return installed.remove(type + "/" + assetPackageId) != null ? ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR : ASSET_PACKAGE_MANAGER_ERROR_NAME;
    }

    boolean isInstalled(String assetPackageId) {
        for (String key : installed.keySet()) {
            if (key.endsWith("/" + assetPackageId)) {
                return true;
            }
        }
        return false;
    }

    public List<NvsTemplateFootageDesc> getTemplateFootages(String templateId) {
        List<NvsTemplateFootageDesc> list = new ArrayList<>();
        String path = null;
        for (Map.Entry<String, String> e : installed.entrySet()) {
            if (e.getKey().endsWith("/" + templateId)) {
                path = e.getValue();
            }
        }
        try {
            JSONArray footages = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8))
                    .getJSONArray("footages");
            for (int i = 0; i < footages.length(); i++) {
                JSONObject f = footages.getJSONObject(i);
                NvsTemplateFootageDesc desc = new NvsTemplateFootageDesc();
                desc.id = f.getString("id");
                desc.type = f.optInt("type");
                desc.canReplace = f.optBoolean("canReplace", true);
                JSONArray clips = f.getJSONArray("clips");
                for (int j = 0; j < clips.length(); j++) {
                    JSONObject c = clips.getJSONObject(j);
                    NvsTemplateFootageCorrespondingClipInfo info = new NvsTemplateFootageCorrespondingClipInfo();
                    info.trackIndex = c.optInt("trackIndex");
                    info.clipIndex = c.optInt("clipIndex");
                    info.inpoint = c.optLong("inpoint");
                    info.outpoint = c.optLong("outpoint");
                    info.trimIn = c.optLong("trimIn");
                    info.trimOut = c.optLong("trimOut");
                    info.needReverse = c.optBoolean("needReverse");
                    desc.correspondingClipInfos.add(info);
                }
                list.add(desc);
            }
        } catch (IOException | JSONException | RuntimeException e) {
            list.clear();
        }
        return list;
    }

    private static String packageId(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.indexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
