/*
 * Basic named item with a description and resource id; its setters return the item for chaining.
 */
package tree;

import java.io.Serializable;

/**
 * 树结构节点的基础接口
 */
public interface TreeItem extends Serializable {


    TreeItem setName(String name);

    TreeItem setDescription(String description);

    TreeItem setResourceId(int resourceId);


    String getName();

    String getDescription();

    int getResourceId();


}
