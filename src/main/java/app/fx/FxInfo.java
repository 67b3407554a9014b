/*
 * Holds one effect as a mutable TreeNode: the fields every tree node has, plus effect name,
 * strength, default strength and asset package. Setters return this so calls can be chained, and
 * setValue writes the strength. copyFrom fills a node from another node, and addChild builds the
 * tree, turning a node into a branch when it gets its first child.
 */
package app.fx;

import tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * An effect (beauty, shape, filter ...) as a node of the effect tree: its names, its strength and
 * the asset package it comes from. Its value is its strength.
 */
public class FxInfo implements TreeNode {
    private String name;
    private String description;
    private int resourceId;
    private String type;
    private double score;
    private String title;
    private double weight;
    /**
     * Starts true, so a new effect is selectable until setEnabled(false) is called.
     */
    private boolean enabled = true;
    private String icon;
    private String id;
    /**
     * Starts true; addChild clears it, and setLeaf can set either value.
     */
    private boolean leaf = true;
    private boolean expanded;
    /**
     * Stays null until addChild or setChildren, so getChildren returns null for a node never given
     * children.
     */
    private List<TreeNode> children;
    private String fxName;
    private double strength;
    /**
     * Only copyFrom sets this field, so a node keeps its default strength from the node it was
     * copied from.
     */
    private double defaultStrength;
    private String packageId;
    private String assetPackagePath;

    /**
     * Copies the node fields of sinfo and, when it is an FxInfo, its effect fields; children are
     * shared, not copied.
     */
    public FxInfo copyFrom(TreeNode sinfo) {
        // A null source leaves this node unchanged.
        if (sinfo == null) {
            return this;
        }
        name = sinfo.getName();
        description = sinfo.getDescription();
        resourceId = sinfo.getResourceId();
        type = sinfo.getType();
        score = sinfo.getScore();
        title = sinfo.getTitle();
        weight = sinfo.getWeight();
        icon = sinfo.getIcon();
        id = sinfo.getId();
        leaf = sinfo.isLeaf();
        // The source's list itself is kept, not a copy, so addChild on either node shows up in the
        // other.
        children = sinfo.getChildren();
        // A source that is a plain TreeNode leaves enabled, expanded and the effect fields at
        // their current values.
        if (sinfo instanceof FxInfo) {
            FxInfo info = (FxInfo) sinfo;
            enabled = info.enabled;
            expanded = info.expanded;
            fxName = info.fxName;
            strength = info.strength;
            defaultStrength = info.defaultStrength;
            packageId = info.packageId;
            assetPackagePath = info.assetPackagePath;
        }
        return this;
    }

    public String getFxName() {
        return fxName;
    }

    public double getStrength() {
        return strength;
    }

    public double getDefaultStrength() {
        return defaultStrength;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getAssetPackagePath() {
        return assetPackagePath;
    }

    @Override
    public TreeNode setValue(double value) {
        // The tree's generic value is the strength: setValue(0.6) then getStrength() gives 0.6,
        // while defaultStrength is unchanged.
        strength = value;
        return this;
    }

    @Override
    public TreeNode setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
        return this;
    }

    @Override
    public TreeNode setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public TreeNode setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public TreeNode setResourceId(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getResourceId() {
        return resourceId;
    }

    @Override
    public TreeNode setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public TreeNode setScore(double score) {
        this.score = score;
        return this;
    }

    @Override
    public TreeNode setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public TreeNode setWeight(double weight) {
        this.weight = weight;
        return this;
    }

    @Override
    public TreeNode setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
        return this;
    }

    @Override
    public TreeNode setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public TreeNode setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public TreeNode setLeaf(boolean isLeaf) {
        this.leaf = isLeaf;
        return this;
    }

    @Override
    public TreeNode setChildren(List<TreeNode> children) {
        this.children = children;
        return this;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public double getScore() {
        return score;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isLeaf() {
        return leaf;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * An enabled node can be selected.
     */
    @Override
    public boolean isSelectable() {
        return enabled;
    }

    @Override
    public TreeNode addChild(TreeNode node) {
        // The list is created on the first add.
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(node);
        // Any added child makes the node a branch, even when setChildren had been used while leaf
        // stayed true.
        leaf = false;
        return this;
    }

    @Override
    public List<TreeNode> getChildren() {
        return children;
    }
}
