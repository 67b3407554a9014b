/*
 * Relays choices from the mirror actions popup into the fragment: a selected action goes to the
 * mirror view, reset clears it with null, and dismissing stops the effect sound.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.ActionBean
import com.elvivan.module.common.widget.dialog.MirrorActionsXpopup

class ActionsListener(private val fragment: ImmMirrorFragment): MirrorActionsXpopup.ActionListener {
    override fun onActionSelected(actionBean: ActionBean?) {
        fragment.mirrorView().setActionBean(actionBean)
    }

    override fun onDismiss() {
        fragment.stopEffectSound()
    }

    override fun reset() {
        fragment.mirrorView().setActionBean(null)
    }
}
