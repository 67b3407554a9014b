/*
 * Drives BeautyFragment inside a bare AppCompatActivity and checks what its listener receives. The
 * top-level items appear first. A tap on a leaf hands that node, with its strength and compound
 * parameters, to onItemSelected, and a tap on a parent shows its children. setSelectedChildValue
 * then writes into the child chosen last.
 */
package com.elvivan.implement_module_norbezo.meis.marscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.fx.CompoundFxInfo;
import app.fx.FxInfo;
import tree.ActivityComponent;
import tree.TreeNode;

/**
 * The beauty strip in a caller's screen (nothing in the app hosts it): the items of the beauty type from the
 * data file; a tap on an item, or on a child of an expanded item, reaches the listener with the node and its value.
 */
@RunWith(RobolectricTestRunner.class)
public class BeautyFragmentTest extends AppCase {

    @Test
    public void theTypesItemsAreListedAndASelectionReachesTheListenerWithItsValue() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The argument 17 is passed to newInstance2 as given; the assertions rely on the fragment
        // then listing the beauty items.
        BeautyFragment beauty = BeautyFragment.newInstance2(17);
        List<TreeNode> selected = new ArrayList<>();
        // Only onItemSelected records anything and attach is left empty, so the list gathers the
        // selected nodes in tap order.
        beauty.setListener(new ActivityComponent() {
            @Override
            public void attach(TreeNode rootNode) {
            }

            @Override
            public void onItemSelected(TreeNode node) {
                selected.add(node);
            }
        });
        // commitNow attaches the fragment synchronously, but its items show up later, hence the
        // await.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, beauty).commitNow();
        await(() -> visibleTexts(host).containsAll(List.of("原图", "美颜", "美型", "口红")));
        // A parent's children stay hidden until it is tapped; "磨皮" only appears after the "美颜" tap
        // below.
        assertFalse(visibleTexts(host).contains("磨皮"));

        tapText(host, "口红");
        assertEquals("口红", selected.get(0).getName());
        assertEquals(0.6, ((FxInfo) selected.get(0)).getStrength(), 1e-9);
        assertEquals("#C83A4B", ((CompoundFxInfo) selected.get(0)).findParam("Makeup Lip Color").value);

        tapText(host, "美颜");
        await(() -> visibleTexts(host).containsAll(List.of("磨皮", "美白", "红润")));
        tapText(host, "美白");
        // The last entry is taken because earlier taps have also appended to the list.
        TreeNode child = selected.get(selected.size() - 1);
        assertEquals("美白", child.getName());
        assertEquals(0.3, ((FxInfo) child).getStrength(), 1e-9);

        // The strength changes on the very node the listener received, so reading it through child
        // sees 0.9.
        beauty.setSelectedChildValue(0.9);
        assertEquals(0.9, ((FxInfo) child).getStrength(), 1e-9);
        // The first item carries the icon whose path ends in icon_none.png.
        assertTrue(beauty.getItems().get(0).getIcon().endsWith("icon_none.png"));
    }
}
