/*
 * Shows a list row with a large image, close, action and confirm buttons, and a horizontal strip
 * of the user's saved images, all backed by one shared QuadraticUserImageAdapter. The strip is
 * filled once at construction from the user image directory. Tile 0 is a fixed add tile, and the
 * first file starts selected. Taps and confirms go to an OnItemActionListener set by the host. A
 * long press on a saved image opens a remove dialog through the TrackedClick aspect, and
 * confirming it removes the image while the removing flag blocks confirms for a short time.
 */
package com.elvivan.module.common.quadratic.adapter;

import app.adapter.listener.OnItemChildLongClickListener;
import app.adapter.listener.OnItemClickListener;

import adapter.viewbinding.BindingsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticImageBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ItemImagetoimageLayoutBinding;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.aop.AopInterceptor;
import me.charity.core.aop.TrackedClick;
import me.charity.core.frame.decoration.SpacesItemDecoration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class QuadraticImmersiveAdapter extends BaseQuickAdapter<QuadraticListBean, BaseViewHolder> {
    /**
     * Built once in initJoinPoints and reused for every l1i1I call.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
    /**
     * Set by RemoveConfirmClosure and cleared 500 ms later on the main thread; btnConfirm refuses
     * to act while it is true.
     */
    boolean removing = false;
    /**
     * Package-private so RemoveConfirmClosure can reach it; every row binds this same instance, so
     * all rows share one strip and one selection.
     */
    QuadraticUserImageAdapter userImageAdapter;
    private OnItemActionListener listener;
    /**
     * Caches the TrackedClick annotation of l1i1I after the first reflective lookup.
     */
    private static Annotation showRemovePopupAnnotation;

    static {
        // Runs before any instance exists, so joinPointStaticPart is ready before the first long
        // press.
        initJoinPoints();
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public QuadraticImmersiveAdapter() {
        super(R.layout.item_imagetoimage_layout);
        // Reads the user image directory on the calling thread at construction time.
        initAdapter();
    }

    private void initAdapter() {
        if (userImageAdapter == null) {
            userImageAdapter = new QuadraticUserImageAdapter();
        }
        // Index 0 holds a drawable resource id rather than a File; the code below only treats
        // tiles after index 0 as files.
        ArrayList<QuadraticImageBean> userImages = new ArrayList<>();
        QuadraticImageBean addImage = new QuadraticImageBean();
        addImage.image = R.mipmap.imagetoimage_ic_add;
        userImages.add(addImage);

        List<File> files = AppDirectories.listUserImageFiles();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            QuadraticImageBean bean = new QuadraticImageBean();
            bean.image = file;
            // Only the first file, which lands at index 1, starts selected; with no files, only
            // the add tile is in the list and nothing is selected.
            bean.isSelected = i == 0;
            userImages.add(bean);
        }
        userImageAdapter.IIIl1i1i(userImages);
        userImageAdapter.l1l1Iii(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The add tile asks the host for a new image instead of taking part in selection.
                if (position == 0) {
                    if (listener != null) {
                        listener.onAddImage();
                    }
                } else {
                    // 单选逻辑
                    userImageAdapter.setSelectedPosition(position);
                }
            }
        });
        userImageAdapter.llI1I1l(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The add tile cannot be removed; returning true consumes the long press in both
                // cases.
                if (position != 0) {
                    l1i1I(position);
                }
                return true;
            }
        });

    }

    @Override
    public void convert(BaseViewHolder helper, QuadraticListBean item) {
        ItemImagetoimageLayoutBinding binding = BindingsKt.bindViewBinding(helper, ItemImagetoimageLayoutBinding::bind);
        ImageLoader.with(getContext()).load(item.image)
                .into(binding.ivImage);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a removal is settling, a message is shown and the confirm is ignored.
                if (removing) {
                    lii1_2.IIliIl1I("正在移除图片，请稍后");
                    return;
                }
                // A size of 1 means only the add tile exists, so the host is asked for an image
                // before anything can be confirmed.
                if (userImageAdapter.getData().size() == 1) {
                    if (listener != null) {
                        listener.onAddImage();
                    }
                } else {
                    if (listener != null) {
                        // The selected tile's image is cast to File, so this relies on
                        // selectedPosition pointing past the add tile whenever user images exist.
                        QuadraticImageBean userImage = userImageAdapter.getItem(userImageAdapter.getSelectedPosition());
                        listener.onConfirm(item, (File) userImage.image);
                    }
                }
            }
        });
        binding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onActionClick();
                }
            }
        });

        // Only the first bind of a given RecyclerView attaches the adapter, layout manager and
        // 16dp spacing; repeating it on rebinds would stack another decoration each time.
        if (binding.rvUserImage.getAdapter() == null) {
            binding.rvUserImage.setAdapter(userImageAdapter);
            binding.rvUserImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            SpacesItemDecoration decoration = new SpacesItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
            decoration.setParams(R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16);
            binding.rvUserImage.addItemDecoration(decoration);
        }

    }

    // Shows the remove dialog; the body runs through the TrackedClick aspect
    @TrackedClick
    private void l1i1I(int position) {
        // The aspect's aroundTrackedClick decides whether to proceed; when it does,
        // ShowRemovePopupClosure runs showRemoveXPopupBody with the state packed here.
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, Conversions.intObject(position));
            AopInterceptor interceptor = AopInterceptor.aspectOf();
            // The order of this, the boxed position and the join point must match the indices
            // ShowRemovePopupClosure reads.
            Object[] args = {this, Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ShowRemovePopupClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = QuadraticImmersiveAdapter.showRemovePopupAnnotation;
            if (annotation == null) {
                // The lookup uses the method name, so renaming l1i1I makes getDeclaredMethod
                // throw, and that exception is rethrown below.
                annotation = QuadraticImmersiveAdapter.class.getDeclaredMethod("l1i1I", int.class)
                        .getAnnotation(TrackedClick.class);
                QuadraticImmersiveAdapter.showRemovePopupAnnotation = annotation;
            }
            interceptor.aroundTrackedClick(proceedingJoinPoint, (TrackedClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked or not, unchanged and without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("QuadraticImmersiveAdapter.java", QuadraticImmersiveAdapter.class);
        // The aspect sees this signature, named showRemoveXPopup(int position) returning void,
        // rather than the Java name l1i1I.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showRemoveXPopup", "com.elvivan.module.common.quadratic.adapter.QuadraticImmersiveAdapter", "int", "position", "", "void"), 172);
    }

    static
    final void showRemoveXPopupBody(QuadraticImmersiveAdapter adapter, int position, JoinPoint joinPoint) {
        MessageXPopup popup = new MessageXPopup(com.blankj.utilcode.util.li11il1I11_2.iIII());
        // The closure keeps the adapter and position so the dialog's answer can drive the removal
        // later.
        popup.setOnMessageClickListener(new RemoveConfirmClosure(adapter, position));
        new XPopup.Builder(com.blankj.utilcode.util.li11il1I11_2.iIII()).lIiII1(popup).ii1l();
    }


    public void addImage(File file) {
        // The child copies the file into the user image directory and inserts it selected at index
        // 1.
        userImageAdapter.addUserImage(file);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause; the
        // return type lets callers write throw.
        throw (T) throwable;
    }

    /**
     * Each call site checks for a null listener first, so leaving it unset only makes these
     * actions do nothing.
     */
    public static interface OnItemActionListener {
        void onConfirm(QuadraticListBean bena, File f);

        void onAddImage();

        void onClose();

        void onActionClick();
    }

}
