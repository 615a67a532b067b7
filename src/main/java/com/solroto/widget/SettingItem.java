package com.solroto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solroto.widget.databinding.HbViewSettingItemBinding;
import com.speed.assistant.R;

/**
 * A settings row: icon and title from the layout's attributes, with a text and a switch on the
 * right for the screen to fill.
 */
public class SettingItem extends FrameLayout {
    private final HbViewSettingItemBinding binding;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attach set to true, so the row's views are children of this layout.
        binding = HbViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        binding.title.setText(array.getString(R.styleable.SettingItem_settingTitle));
        // 0 when the layout gives no icon.
        binding.icon.setImageResource(array.getResourceId(R.styleable.SettingItem_settingIcon, 0));
        // Released after the last read; the array must not be used after this.
        array.recycle();
    }

    /**
     * Screens fill the right-hand text and the switch through this binding.
     */
    public HbViewSettingItemBinding getBinding() {
        return binding;
    }
}
