/*
 * Controls a tree: toggles its expansion and appends or inserts nodes.
 */
package tree;

public interface TreeController {

    void setExpanded(boolean isExpanded);

    void addNode(TreeNode node);

    void insertNode(int position, TreeNode node);
}
