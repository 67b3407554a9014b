/* Stand-in for the Meishe video SDK (not rebuilt): NvsAssetPackageManager keeps the packages installed, by type and
   id. A package's id is its file name up to the first dot (as the packages are named "<id>.<version>.<ext>");
   installing answers at once: 0 when installed, 2 when that id was already installed, and for a file that
   isn't there an error code, which is also told to the callback. Nothing is unpacked, so a template shows no
   footage (slots), unless its file lists them as lines "footage <id> <track> <clip> <inpoint> <outpoint>". */
package com.meicam.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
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
        if (assetPackageFilePath == null || !new File(assetPackageFilePath).isFile()) {
            AssetPackageManagerCallback cb = callback;
            if (cb != null) {
                new Handler(Looper.getMainLooper()).post(() -> cb.onFinishAssetPackageInstallation(id, assetPackageFilePath, type, ASSET_PACKAGE_MANAGER_ERROR_NAME));
            }
            return ASSET_PACKAGE_MANAGER_ERROR_NAME;
        }
        if (installed.containsKey(type + "/" + id)) {
            return ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED;
        }
        installed.put(type + "/" + id, assetPackageFilePath);
        return ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR;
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
        for (Map.Entry<String, String> e : installed.entrySet()) {
            if (!e.getKey().endsWith("/" + templateId)) continue;
            try {
                for (String line : java.nio.file.Files.readAllLines(new File(e.getValue()).toPath())) {
                    String[] f = line.trim().split("\\s+");
                    if (f.length < 6 || !"footage".equals(f[0])) continue;
                    NvsTemplateFootageDesc desc = new NvsTemplateFootageDesc();
                    desc.id = f[1];
                    desc.canReplace = true;
                    NvsTemplateFootageCorrespondingClipInfo clip = new NvsTemplateFootageCorrespondingClipInfo();
                    clip.trackIndex = Integer.parseInt(f[2]);
                    clip.clipIndex = Integer.parseInt(f[3]);
                    clip.inpoint = Long.parseLong(f[4]);
                    clip.outpoint = Long.parseLong(f[5]);
                    clip.trimOut = clip.outpoint - clip.inpoint;
                    desc.correspondingClipInfos.add(clip);
                    list.add(desc);
                }
            } catch (java.io.IOException | RuntimeException ignored) {
            }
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
