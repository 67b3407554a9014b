/*
 * Adds name-based index lookup to a regex match's groups by casting to the named-group collection
 * and delegating; any other collection type throws UnsupportedOperationException.
 */
package regex.groups

import kotlin.SinceKotlin
import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

@SinceKotlin("1.2")
operator fun MatchGroupCollection.get(name: String): MatchGroup? =
        (this as? MatchNamedGroupCollection
            ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(name)
