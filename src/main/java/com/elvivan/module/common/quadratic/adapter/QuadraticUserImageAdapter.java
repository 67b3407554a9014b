/*
 * Backs the strip of user image tiles, where index 0 is an add tile holding a resource id and
 * later tiles hold File images. It tracks one selected index in selectedPosition. Selection
 * changes are pushed as partial rebinds with PAYLOAD_SELECT or PAYLOAD_DESELECT, so only the two
 * affected tiles redraw. New images are copied into the user image directory and inserted at index
 * 1. Removal deletes the file and runs removeUserImageBody through the TrackedClick aspect and
 * UserImageRemoveClosure.
 */
package com.elvivan.module.common.quadratic.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticImageBean;
import com.elvivan.module.common.databinding.ItemUserImageLayoutBinding;
import com.elvivan.module.common.util.AppDirectories;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.aop.AopInterceptor;
import me.charity.core.aop.TrackedClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import adapter.viewbinding.BindingsKt;

public class QuadraticUserImageAdapter extends BaseQuickAdapter<QuadraticImageBean, BaseViewHolder> {

    /**
     * 0x11 is 17, the same value removeUserImageBody passes as a literal.
     */
    public static final int PAYLOAD_SELECT = 0x11;
    public static final int PAYLOAD_DESELECT = 0x12;
    private static JoinPoint.StaticPart joinPointStaticPart;
    /**
     * Starts at the add tile; the insert, select and remove paths update it, and so does a full
     * bind of a selected item.
     */
    private int selectedPosition = 0;
    private static Annotation removeUserImageAnnotation;

    static {
        initJoinPoints();
    }

    public QuadraticUserImageAdapter() {
        super(R.layout.item_user_image_layout);
    }

    // Removes a user image; the body runs through the TrackedClick aspect
    @TrackedClick
    public void i1llIIi1l1(int position) {
        try {
            // Same pattern as in the parent adapter: the aspect decides whether
            // UserImageRemoveClosure runs removeUserImageBody with this state.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, Conversions.intObject(position));
            AopInterceptor interceptor = AopInterceptor.aspectOf();
            Object[] args = new Object[]{this, Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = (new UserImageRemoveClosure(args)).linkClosureAndJoinPoint(69648);
            Annotation annotation = QuadraticUserImageAdapter.removeUserImageAnnotation;
            if (annotation == null) {
                // Looked up by method name, so renaming i1llIIi1l1 breaks this lookup.
                annotation = QuadraticUserImageAdapter.class.getDeclaredMethod("i1llIIi1l1", int.class).getAnnotation(TrackedClick.class);
                QuadraticUserImageAdapter.removeUserImageAnnotation = annotation;
            }
            interceptor.aroundTrackedClick(proceedingJoinPoint, (TrackedClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("QuadraticUserImageAdapter.java", QuadraticUserImageAdapter.class);
        // The aspect sees this method as removeUserImage(int position).
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeUserImage", "com.elvivan.module.common.quadratic.adapter.QuadraticUserImageAdapter", "int", "position", "", "void"), 103);
    }

    static
    final void removeUserImageBody(QuadraticUserImageAdapter adapter, int position, JoinPoint joinPoint) {
        int index = position;
        // The add tile is never removed.
        if (position == 0) {
            return;
        }
        File userImage = (File) adapter.getItem(index).image;
        // The file is deleted before the list changes, using the File held by the tile at index.
        AppDirectories.deleteFaceFile(userImage);
        // The old selection is cleared while selectedPosition still refers to the list as it was
        // before I1IIllIlI(index) runs.
        adapter.getItem(adapter.selectedPosition).isSelected = false;
        adapter.notifyItemChanged(adapter.selectedPosition, PAYLOAD_DESELECT);
        adapter.I1IIllIlI(index);
        // Selection always moves to index 1 when more than the add tile remains. For example, with
        // three tiles left it goes to 1 no matter which tile was removed; with only the add tile
        // left it falls back to 0.
        if (adapter.getData().size() > 1) {
            adapter.selectedPosition = 1;
        } else {
            adapter.selectedPosition = 0;
        }
        // The add tile is never marked selected.
        if (adapter.selectedPosition != 0) {
            QuadraticImageBean image = adapter.getItem(adapter.selectedPosition);
            image.isSelected = true;
            adapter.notifyItemChanged(adapter.selectedPosition, 17);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int newPos) {
        // 取消旧选中
        getItem(selectedPosition).isSelected = false;
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT);
        // 设置新选中
        getItem(newPos).isSelected = true;
        notifyItemChanged(newPos, PAYLOAD_SELECT);
        selectedPosition = newPos;
    }

    public void addImage(File file, boolean isSelected) {
        // Inserting at 1 keeps new images directly after the add tile, so a new image is always
        // first among the user images.
        insertImage(file, 1, isSelected);
    }

    public void addUserImage(File file) {
        addImage(file, true);
    }

    public void insertImage(File image, int position, boolean isSelected) {
        // An empty list has no item at selectedPosition to clear.
        if (getData().size() != 0) {
            getItem(selectedPosition).isSelected = false;
            notifyItemChanged(selectedPosition, PAYLOAD_DESELECT);
        }

        QuadraticImageBean bean = new QuadraticImageBean();
        // The tile holds the copy returned here, not the file passed in.
        File f = AppDirectories.copyToUserImageDir(image);
        bean.image = f;
        bean.isSelected = isSelected;
        lII1lll(position, bean);
        // selectedPosition moves to the inserted tile even when isSelected is false.
        selectedPosition = position;
    }

    @Override
    public void convert(BaseViewHolder helper, QuadraticImageBean item, List payloads) {
        ItemUserImageLayoutBinding binding = BindingsKt.bindViewBinding(helper, ItemUserImageLayoutBinding::bind);
        for (Object payload : payloads) {
            int flag = (int) payload;

            switch (flag) {
                case PAYLOAD_SELECT:
                    binding.ivSelected.setVisibility(View.VISIBLE);
                    break;
                case PAYLOAD_DESELECT:
                    binding.ivSelected.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, QuadraticImageBean item) {
        ItemUserImageLayoutBinding binding = BindingsKt.bindViewBinding(helper, ItemUserImageLayoutBinding::bind);
        // A nonzero l1lll(item) takes the File path; otherwise image is read as an Integer
        // resource id, as set for the add tile.
        if (l1lll(item) != 0) {
            File userImage = (File) item.image;
            ImageLoader.with(getContext()).load(userImage)
                    .into(binding.ivImage);
        } else {
            Integer userImage = (Integer) item.image;
            ImageLoader.with(getContext()).load(userImage)
                    .into(binding.ivImage);
        }
        binding.ivSelected.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        // A full bind of a selected tile also resyncs selectedPosition from l1lll(item).
        if (item.isSelected) {
            selectedPosition = l1lll(item);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
