/*
 * Lets an implementer supply a footer node, or none at all.
 */
package app.footer

/**
 * 提供尾部节点，可为 null。
 */
interface FooterNodeProvider {
    fun getFooterNode(): FooterNode?
}
