package com.elvivan.implement_module_norbezo.meis.marscene.presenter;

import android.content.Context;

import com.elvivan.implement_module_norbezo.meis.base.model.MvpView;
import com.elvivan.implement_module_norbezo.meis.base.model.Presenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import app.fx.CompoundFxInfo;
import fx.FxParam;
import tree.TreeNode;

/**
 * Loads BeautyFragment's items of one beauty type from the data file beauty/beauty_items.json in the assets
 * (beauty type -> items; an item may hold children and effect params), as effect tree nodes.
 */
public class BeautyFragmentPresenter extends Presenter<MvpView> {
    private static final String ITEMS_FILE = "beauty/beauty_items.json";
    private static final String DEFAULT_ICON = "file:///android_asset/beauty/icon_none.png";

    /** One item of the data file. */
    private static class Item {
        String id;
        String name;
        String type;
        String icon;
        double value;
        List<FxParam> params;
        List<Item> children;
    }

    public BeautyFragmentPresenter() {
    }

    /**
     * Adds the items of beautyType to items (emptied first when clear is set); a type the file does not list, or
     * a file that can't be read, adds none.
     */
    public void loadItems(Context context, int beautyType, List<TreeNode> items, boolean clear) {
        if (clear) {
            items.clear();
        }
        Map<String, List<Item>> all;
        try (Reader reader = new InputStreamReader(context.getAssets().open(ITEMS_FILE), StandardCharsets.UTF_8)) {
            all = new Gson().fromJson(reader, new TypeToken<Map<String, List<Item>>>() {
            }.getType());
        } catch (IOException | RuntimeException e) {
            return;
        }
        List<Item> list = all == null ? null : all.get(String.valueOf(beautyType));
        if (list != null) {
            for (Item item : list) {
                items.add(toNode(item));
            }
        }
    }

    /** The icon of the first item (the original picture, no effect). */
    public String getIcon(Context context) {
        return DEFAULT_ICON;
    }

    private static TreeNode toNode(Item item) {
        CompoundFxInfo node = CompoundFxInfo.create();
        node.setId(item.id);
        node.setName(item.name);
        node.setType(item.type);
        node.setIcon(item.icon);
        node.setValue(item.value);
        if (item.params != null) {
            node.setParamList(item.params);
        }
        if (item.children != null) {
            for (Item child : item.children) {
                node.addChild(toNode(child));
            }
        }
        return node;
    }
}
