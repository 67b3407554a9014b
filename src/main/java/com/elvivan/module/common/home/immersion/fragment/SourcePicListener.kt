/*
 * Connects the source picture popup to the fragment: cancelling builds a new XPopup on the
 * fragment's context around selectPopup(), an action choice goes to selectAction, and a confirmed
 * image URL goes to startMakingPayOrMake.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.ActionBean
import com.elvivan.module.common.widget.dialog.MirrorSelecSourcepicXpopup
import com.lxj.xpopup.XPopup

class SourcePicListener(private val fragment: ImmMirrorFragment): MirrorSelecSourcepicXpopup.SourcepicListener {
    override fun onCancelClick() {
        XPopup.Builder(fragment.requireContext()).lIil(false)
            .lIiII1(fragment.selectPopup()).ii1l()
    }

    override fun onActionSelected(actionBean: ActionBean?) {
        fragment.selectAction(actionBean)
    }

    override fun onImageConfirmed(url: String?) {
        // A null url is forwarded unchanged.
        fragment.startMakingPayOrMake(url)
    }

}
