package app.footer

/**
 * 树形列表中的节点；尾部节点是追加在一组子节点之后的那个节点。
 */
interface FooterNode
