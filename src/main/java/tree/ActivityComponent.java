package tree;

public interface ActivityComponent {

    /**
     * Connects this component to the tree that starts at rootNode.
     */
    void attach(TreeNode rootNode);

}
