/*
 * Groups TypedParam entries under a resource id and converts them into a ResourceGroupBean, one
 * bean Entry per TypedParam. The entries list is created empty in the constructor and grows
 * through addEntry, or is swapped out whole by setEntries.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.bean.ResourceGroupBean;

import java.util.ArrayList;
import java.util.List;

public class ResourceGroup implements Cloneable, Convertible<ResourceGroupBean> {
    /**
     * Has no SerializedName annotation, so Gson uses the field name "entries" as its key.
     */
    private List<TypedParam> entries;
    @SerializedName("resourceId")
    private String resourceId;

    public ResourceGroup(String resourceId) {
        entries = new ArrayList<>();
        this.resourceId = resourceId;
    }

    /**
     * Returns null instead of a bean when the entries list is empty, so callers must handle a null
     * result. Otherwise each entry's type, value and enabled flag are copied into a new bean in
     * list order.
     */
    @Override
    public ResourceGroupBean toBean() {
        ResourceGroupBean resourceGroupBean = null;
        List<TypedParam> typedParams = this.entries;
        if (!CollectionUtils.isEmpty(typedParams)) {
            resourceGroupBean = new ResourceGroupBean(resourceId);
            for (TypedParam typedParam : entries) {
                resourceGroupBean.addEntry(new ResourceGroupBean.Entry(typedParam.getType(), typedParam.getValue(), typedParam.isEnabled()));
            }
        }
        return resourceGroupBean;
    }

    public List<TypedParam> getEntries() {
        return entries;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setEntries(List<TypedParam> entries) {
        this.entries = entries;
    }

    /**
     * Appends to whichever list is current, including one passed to setEntries.
     */
    public void addEntry(TypedParam entry) {
        this.entries.add(entry);
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
