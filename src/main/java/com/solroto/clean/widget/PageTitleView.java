/*
 * Draws a page title bar made of a back arrow, a title text and an optional bottom divider, and
 * adds the status bar height to its top padding when the host activity is immersive. The
 * constructor sets defaults, inflates the child layout and then reads the XML attributes. Each
 * attribute goes through the matching setter, which stores the value in a field and copies it to
 * the child view. A back click calls the registered listener if there is one; otherwise it
 * finishes the host activity. The activity reference is cleared on detach and set again on attach.
 */
package com.solroto.clean.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solroto.clean.base.BaseActivity;
import com.speed.assistant.R;

import app.AppContextProvider;

import click.ClickListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class PageTitleView extends ConstraintLayout {
    /**
     * Set by casting the context, so building this view from any context that is not a
     * BaseActivity throws ClassCastException.
     */
    private BaseActivity<?> baseActivity;
    @SuppressLint("UseCompatLoadingForColorStateLists")
    private final ColorStateList colorStateListWhite;
    private final int colorWhite;
    private int goBackIcon;
    private ColorStateList goBackIconTint;
    private SuperImageView ivGoBack;
    private int lineBottomColor;
    private View lineBottom;
    private boolean isShowLineBottom;
    private OnGoBackListener onGoBackListener;
    private TextView tvTitle;
    private CharSequence titleText;
    private int titleTextColor;
    private int titleTextSize;
    private TitleGravity titleGravity;

    /**
     * The type numbers are the integers the titleGravity XML attribute supplies; the constructor
     * maps them back to constants by comparing against getType.
     */
    public enum TitleGravity {

        Start(1), Center(2);

        public final int type;

        TitleGravity(int type) {
            this.type = type;
        }

        public final int getType() {
            return this.type;
        }
    }

    // bit 4 of mask selects the default defStyleAttr of -1
    public PageTitleView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, attrs, (mask & 4) != 0 ? -1 : defStyleAttr);
    }

    public PageTitleView(Context context, AttributeSet attrs) {
        // Path used for XML inflation; the 0 passed here is discarded because mask 4 is set, so
        // the three-argument constructor receives -1.
        this(context, attrs, 0, 4, null);
    }

    public PageTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseActivity = (BaseActivity<?>) context;
        colorWhite = context.getResources().getColor(com.mbridge.msdk.R.color.white);
        colorStateListWhite = context.getResources().getColorStateList(com.mbridge.msdk.R.color.white);
        goBackIcon = R.mipmap.icon_left_arrow_white;
        goBackIconTint = colorStateListWhite;
        titleText = "";
        titleTextColor = colorWhite;
        // Converts 16 sp to whole pixels with rounding, e.g. scaledDensity 3 gives 48.5, truncated
        // to 48 px; the later attribute read falls back to the title_text_size dimension instead,
        // so this value only holds until then.
        titleTextSize = (int) (16 * AppContextProvider.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        titleGravity = TitleGravity.Start;
        lineBottomColor = colorWhite;


        // Must run before the attributes are applied, since every setter only updates a child view
        // that is already non-null; before inflation the setters would just store fields.
        initView();

        TypedArray array = context.obtainStyledAttributes(attrs, com.solroto.clean.R.styleable.PageTitleView);

        int res;
        ColorStateList colorStateList;
        String text;
        TitleGravity[] titleGravitys;

        // Each read falls back to the getter's current value, so an omitted attribute keeps the
        // default set above while still being pushed to the child view.
        res = array.getResourceId(com.solroto.clean.R.styleable.PageTitleView_goBackIcon, getGoBackIcon());
        setGoBackIcon(res);

        colorStateList = array.getColorStateList(com.solroto.clean.R.styleable.PageTitleView_goBackIconTint);
        if (colorStateList == null) {
            colorStateList = getGoBackIconTint();
        }
        setGoBackIconTint(colorStateList);

        text = array.getString(com.solroto.clean.R.styleable.PageTitleView_titleText);
        if (text == null) {
            text = "";
        }
        setTitleText(text);

        TitleGravity defaultGravity = TitleGravity.Start;
        // An unknown number, e.g. 3, matches no constant, leaves defaultGravity null and ends up
        // as Start.
        int type = array.getInteger(com.solroto.clean.R.styleable.PageTitleView_titleGravity, defaultGravity.getType());
        titleGravitys = TitleGravity.values();
        // Cleared so that after the loop a null value means no constant matched.
        defaultGravity = null;
        for (TitleGravity titleGravity : titleGravitys) {
            if (titleGravity.getType() == type) {
                defaultGravity = titleGravity;
                break;
            }
        }
        if (defaultGravity == null) {
            defaultGravity = TitleGravity.Start;
        }
        setTitleGravity(defaultGravity);

        int color = array.getColor(com.solroto.clean.R.styleable.PageTitleView_titleColor, getTitleTextColor());
        setTitleTextColor(color);

        int textSize = array.getDimensionPixelSize(com.solroto.clean.R.styleable.PageTitleView_titleTextSize, context.getResources().getDimensionPixelSize(R.dimen.title_text_size));
        setTitleTextSize(textSize);

        boolean showLineBottom = array.getBoolean(com.solroto.clean.R.styleable.PageTitleView_showLineBottom, isShowLineBottom());
        setShowLineBottom(showLineBottom);

        int lineBottomColor = array.getColor(com.solroto.clean.R.styleable.PageTitleView_lineBottomColor, getLineBottomColor());
        setLineBottomColor(lineBottomColor);

        // Recycled only after the last attribute read, since the array cannot be read afterwards.
        array.recycle();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.page_title_view, this, true);

        ivGoBack = findViewById(R.id.ivGoBack);
        tvTitle = findViewById(R.id.tvTitle);
        lineBottom = findViewById(R.id.lineBottom);

        // The adapter receives the image view and runs GoBackClickAction when it is clicked.
        ivGoBack.setOnClickListener(new ClickListenerAdapter(new GoBackClickAction(), ivGoBack));

        adapterImmersive();
    }

    /**
     * Click action given the clicked image view, which it does not use; it returns Unit because
     * the adapter expects a Kotlin function.
     */
    private final class GoBackClickAction extends Lambda<Unit> implements Function1<SuperImageView, Unit> {

        GoBackClickAction() {
            super(1);
        }

        @Override
        public Unit invoke(SuperImageView target) {
            boolean finishActivity = true;
            OnGoBackListener onGoBackListener = PageTitleView.this.onGoBackListener;
            if (onGoBackListener != null) {
                onGoBackListener.onGoBack();
                finishActivity = false;
            }
            // The activity is finished only when no listener is set; while detached baseActivity
            // is null and the click does nothing.
            if (finishActivity && baseActivity != null) {
                baseActivity.finish();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Adds to the current top padding instead of replacing it, so every call stacks another status
     * bar height, e.g. 8 px padding with a 60 px status bar becomes 68 px.
     */
    private void adapterImmersive() {
        int deltaTop = 0;
        if (baseActivity != null && baseActivity.isOpenImmersive()) {
            deltaTop = BaseActivity.Companion.getStatusBarHeight();
        }

        int top = getPaddingTop() + deltaTop;
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();

        setPadding(left, top, right, bottom);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Applies the primary color only when the layout gave the view no background of its own.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the reference cleared in onDetachedFromWindow so back clicks can finish the
        // activity again.
        baseActivity = (BaseActivity<?>) getContext();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears the activity reference so the view does not keep it alive once detached; it is
        // set again on attach.
        baseActivity = null;
        super.onDetachedFromWindow();
    }

    public final int getGoBackIcon() {
        return this.goBackIcon;
    }

    /**
     * All setters below follow the same pattern: the field always keeps the value and the child
     * view gets it only once inflated.
     */
    public final void setGoBackIcon(int value) {
        this.goBackIcon = value;
        AppCompatImageView appCompatImageView = this.ivGoBack;
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(value);
        }
    }

    public final ColorStateList getGoBackIconTint() {
        return this.goBackIconTint;
    }

    @SuppressLint("RestrictedApi")
    public final void setGoBackIconTint(ColorStateList value) {
        this.goBackIconTint = value;
        AppCompatImageView appCompatImageView = this.ivGoBack;
        if (appCompatImageView != null) {
            appCompatImageView.setSupportImageTintList(value);
        }
    }

    public final CharSequence getTitleText() {
        return this.titleText;
    }

    public final void setTitleText(CharSequence value) {
        this.titleText = value;
        TextView textView = this.tvTitle;
        if (textView != null) {
            textView.setText(value);
        }
    }

    public final int getTitleTextColor() {
        return this.titleTextColor;
    }

    public final void setTitleTextColor(int value) {
        this.titleTextColor = value;
        TextView textView = this.tvTitle;
        if (textView != null) {
            textView.setTextColor(value);
        }
    }

    public final int getTitleTextSize() {
        return this.titleTextSize;
    }

    public final void setTitleTextSize(int value) {
        this.titleTextSize = value;
        TextView textView = this.tvTitle;
        if (textView != null) {
            // Uses pixel units because every value here comes from getDimensionPixelSize or a
            // pixel computation.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
        }
    }

    public final PageTitleView.TitleGravity getTitleGravity() {
        return this.titleGravity;
    }

    public final void setTitleGravity(PageTitleView.TitleGravity value) {
        this.titleGravity = value;
        TextView textView = this.tvTitle;
        if (textView != null) {
            // Start gives CENTER_VERTICAL, which keeps the text at the leading edge; Center
            // centers it on both axes.
            textView.setGravity(value == TitleGravity.Start ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        }
    }

    public final int getLineBottomColor() {
        return this.lineBottomColor;
    }

    public final void setLineBottomColor(int value) {
        this.lineBottomColor = value;
        View view = this.lineBottom;
        if (view != null) {
            view.setBackgroundColor(value);
        }
    }

    public final boolean isShowLineBottom() {
        return this.isShowLineBottom;
    }

    public final void setShowLineBottom(boolean value) {
        this.isShowLineBottom = value;
        View view = this.lineBottom;
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden divider takes no space in the layout.
            view.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    public final OnGoBackListener getOnGoBackListener() {
        return this.onGoBackListener;
    }

    public final void setOnGoBackListener(OnGoBackListener onGoBackListener) {
        // A non-null listener replaces the default finish behavior on back clicks; setting null
        // brings that behavior back.
        this.onGoBackListener = onGoBackListener;
    }

    public interface OnGoBackListener {

        void onGoBack();
    }
}
