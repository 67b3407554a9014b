/*
 * Tree node that adds type, score, title, weight, value, icon, id, enabled, leaf and expansion
 * state, plus children, to the basic item. Its own setters return TreeNode so calls can be
 * chained. Children can be replaced as a whole list with setChildren, added one at a time with
 * addChild, and read back with getChildren.
 */
package tree;

import java.util.List;

/**
 * Node（树状图中的节点）
 */
public interface TreeNode extends TreeItem {

    TreeNode setType(String type);

    TreeNode setScore(double score);

    TreeNode setTitle(String title);

    TreeNode setWeight(double weight);

    TreeNode setEnabled(boolean isEnabled);

    TreeNode setIcon(String icon);

    TreeNode setId(String id);

    TreeNode setLeaf(boolean isLeaf);

    TreeNode setChildren(List<TreeNode> children);

    /**
     * Sets the node's value (an effect node's strength).
     */
    TreeNode setValue(double value);

    TreeNode setExpanded(boolean isExpanded);


    String getType();

    double getScore();

    String getTitle();

    double getWeight();

    String getIcon();

    String getId();

    boolean isLeaf();

    boolean isExpanded();

    /**
     * Whether a click may select the node.
     */
    boolean isSelectable();

    TreeNode addChild(TreeNode node);

    List<TreeNode> getChildren();
}
