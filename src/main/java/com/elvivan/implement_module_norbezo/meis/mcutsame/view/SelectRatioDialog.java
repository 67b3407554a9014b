/*
 * A centered popup offering a grid of ratio choices. The constructor only stores the context,
 * ratio type, item list and listener. The views are built in onCreate, which styles the rounded
 * background, sets up a two-column grid whose adapter gets the type and list, then wires the close
 * button. A tapped item's ratio goes to the listener without closing the popup; only the close
 * button dismisses it.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.base.view.decoration.ItemDecoration;
import com.elvivan.implement_module_norbezo.meis.mcutsame.adapter.RatioAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.RatioItem;

import java.util.List;

public class SelectRatioDialog extends CenterPopupView implements  View.OnClickListener{
    private RatioSelectListener ratioListener;
    static final int FLAG_1 = 1;
    static final int FLAG_2 = 1 << 1;
    static final int FLAG_4 = 1 << 2;
    static final int FLAG_8 = 1 << 3;
    static final int FLAG_16 = 1 << 4;
    static final int FLAG_32 = 1 << 5;
    static final int FLAG_64 = 1 << 6;

    private Context context;
    private RelativeLayout parentLayout;
    private RecyclerView ratioList;
    private ImageView closeButton;
    private RatioAdapter ratioAdapter;
    private int ratioType;
    private List<RatioItem> ratios;

    /**
     * The list must be non-null, because the same list feeds the adapter and the click lookup by
     * position.
     */
    public SelectRatioDialog(@NonNull Context context, int ratioType,
                             List<RatioItem> ratios, RatioSelectListener listener) {
        super(context);
        this.context = context;
        this.ratioType = ratioType;
        this.ratios = ratios;
        this.ratioListener = listener;
    }


    private void initViews() {
        parentLayout = findViewById(R.id.rl_cut_dialog_ratio_parent);
        Drawable drawable = CollectionUtils.createRoundRectDrawable((int) getResources()
                .getDimension(R.dimen.dp_px_15), getResources().getColor(R.color.white_fc));
        parentLayout.setBackground(drawable);

        closeButton = findViewById(R.id.iv_close);
        ratioList=findViewById(R.id.rvRatio);
        // Two columns, so items fill row by row, two per row.
        GridLayoutManager layoutManager=new GridLayoutManager(context,2);
        ratioList.setLayoutManager(layoutManager);
        ItemDecoration itemDecoration=new ItemDecoration(0,context.getResources().getDimensionPixelSize(R.dimen.dp_px_21),0,0);
        ratioList.addItemDecoration(itemDecoration);
        ratioAdapter=new RatioAdapter(context,ratioType,ratios);
        ratioList.setAdapter(ratioAdapter);
        ratioAdapter.setOnRatioClickListener(new RatioAdapter.RatioClickListener() {
            @Override
            public void onItemClick(int position) {
                if(ratioListener!=null){
                    // The clicked position indexes the list passed to the adapter, so a position
                    // outside that list throws.
                    ratioListener.onRatioSelected(ratios.get(position).getRatio());
                }
            }
        });
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // This order is required: closeButton is assigned in initViews, so binding first would
        // call setOnClickListener on null.
        initViews();
        bindListeners();
    }

    @Override
    public void onClick(View v) {
        // Any other view sent here is ignored.
        if(v.getId()==R.id.iv_close){
            dismiss();
        }
    }

    private void bindListeners() {
        closeButton.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        // Falls back to the ratio dialog layout when ii1l is 0.
        return ii1l==0?R.layout.cut_dialog_ratio:ii1l;
    }

    public interface RatioSelectListener{
        void onRatioSelected(int ratio);
    }

}
