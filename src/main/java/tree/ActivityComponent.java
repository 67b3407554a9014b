package tree;

public interface ActivityComponent {

    /**
     * Connects this component to the tree that starts at rootNode.
     */
    void attach(TreeNode rootNode);

    /**
     * A node of the tree was selected (BeautyFragment: an item or a child of an expanded item).
     */
    void onItemSelected(TreeNode node);

}
