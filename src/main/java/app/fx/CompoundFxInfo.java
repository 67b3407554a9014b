/*
 * Extends FxInfo with an optional list of FxParam entries that can be looked up by key, appended,
 * replaced wholesale, or deep-copied from another instance through copyFrom.
 */
package app.fx;

import android.text.TextUtils;

import fx.FxParam;
import tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class CompoundFxInfo extends FxInfo {
    /**
     * Stays null until the first non-null addParam or a setParamList call; lookup and copy treat
     * null as empty.
     */
    private List<FxParam> paramList;

    /**
     * Linear scan that returns the first entry whose key matches, so with duplicate keys the
     * earliest added wins; a missing list or an empty key gives null.
     */
    public FxParam findParam(String key) {
        if (paramList == null || TextUtils.isEmpty(key)) {
            return null;
        }
        for (FxParam param : paramList) {
            if (key.equals(param.key)) {
                return param;
            }
        }
        return null;
    }

    public CompoundFxInfo addParam(FxParam param) {
        // Null params are skipped so chained calls keep going.
        if (param == null) {
            return this;
        }
        if (paramList == null) {
            paramList = new ArrayList<>(6);
        }
        paramList.add(param);
        return this;
    }

    @Override
    public FxInfo copyFrom(TreeNode sinfo) {
        super.copyFrom(sinfo);
        if (sinfo instanceof CompoundFxInfo) {
            // When the source is compound, the existing params are cleared in place. When it is
            // not, they are left untouched.
            if (this.paramList != null) {
                this.paramList.clear();
            }
            List<FxParam> list = ((CompoundFxInfo) sinfo).paramList;
            if (list != null) {
                // copy each parameter instead of sharing the instances
                for (FxParam param : list) {
                    addParam(new FxParam(param));
                }
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return "CompoundFxInfo{" +
                "name='" + getName() + '\'' +
                ", type='" + getType() + '\'' +
                ", fxName='" + getFxName() + '\'' +
                ", strength=" + getStrength() +
                ", defaultStrength=" + getDefaultStrength() +
                ", packageId='" + getPackageId() + '\'' +
                ", assetPackagePath='" + getAssetPackagePath() + '\'' +
                "paramList=" + paramList +
                '}';
    }

    public static CompoundFxInfo create() {
        return new CompoundFxInfo();
    }

    /**
     * Keeps the caller's list object, so later addParam calls and clearing in copyFrom act on that
     * same list.
     */
    public CompoundFxInfo setParamList(List<FxParam> paramList) {
        this.paramList = paramList;
        return this;
    }

    public List<FxParam> getParamList() {
        return paramList;
    }
}
