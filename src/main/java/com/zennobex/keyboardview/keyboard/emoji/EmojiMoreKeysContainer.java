/*
 * Shows an emoji's variants in a horizontal row, with each variant's label rendered into a bitmap
 * inside an item view. populateMoreKeys rebuilds the row and recycles the bitmaps from the
 * previous build. Touches scale an item up and back down. A click rewrites the parent Key's emoji
 * fields and passes the choice to the listener. That listener is called without a null check, so
 * it must be set before a click reaches a key that has more keys.
 */
package com.zennobex.keyboardview.keyboard.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sdk.keyboard.common.util.DimensionUtils;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.keyboardview.keyboard.Key;
import com.zennobex.keyboardview.keyboard.ThemeResolver;
import com.zennobex.keyboardview.keyboard.internal.MoreKey;

import java.util.HashSet;

public class EmojiMoreKeysContainer extends LinearLayout implements View.OnTouchListener {
    /**
     * Collects every label bitmap that populateMoreKeys creates, so recycleBitmaps can free them.
     */
    public HashSet<Bitmap> bitmaps = new HashSet<>();
    private EmojiSelectionListener listener;

    public EmojiMoreKeysContainer(Context context) {
        this(context, null);
    }

    public EmojiMoreKeysContainer(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.moreKeysKeyboardViewStyle);
    }

    public EmojiMoreKeysContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Takes the theme's drawable and falls back to the background that is already set.
        setBackground(new ThemeResolver().getDrawableOrFallback(4, getBackground()));
    }

    private LinearLayout.LayoutParams createItemLayoutParams(int position, int totalItems) {
        // The first item gets 4 dp on the left, later ones an 8 dp gap, and the last also 4 dp on
        // the right. A single item gets only the left margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, getContext().getResources().getDimensionPixelOffset(R.dimen.keyboard_emoji_more_page_height));
        if (position == 0) {
            layoutParams.leftMargin = DimensionUtils.dpToPx(getContext(), 4.0f);
        } else {
            layoutParams.leftMargin = DimensionUtils.dpToPx(getContext(), 8.0f);
            if (position == totalItems - 1) {
                layoutParams.rightMargin = DimensionUtils.dpToPx(getContext(), 4.0f);
            }
        }
        return layoutParams;
    }


    /**
     * Cancelling first lets the grow animation start from the current scale; the item grows to
     * 1.4x over 200 ms.
     */
    private void scaleUpView(View v) {
        v.animate().cancel();
        v.animate().scaleX(1.4f).scaleY(1.4f).setDuration(200L);
    }

    /**
     * If the chosen label equals the parent's label, the emoji overrides are cleared, with -1 as
     * the code. Otherwise the parent's label goes first and is followed by every other variant.
     * For parent A with variants [B, C, D], choosing C gives [A, B, D]. The array has the same
     * length as the variants, so it fits only when exactly one variant label matches the chosen
     * one.
     */
    private void updateEmojiSelection(Key parentKey, MoreKey moreKey) {
        String keyLabel = parentKey.getLabel();
        MoreKey[] currentKeys = parentKey.getMoreKeys();
        if (currentKeys != null) {
            String selectedLabel = moreKey.getLabel();
            String selectedOutputText = moreKey.getOutputText();
            int selectedCode = moreKey.getCode();
            if (selectedLabel != null && selectedLabel.equals(keyLabel)) {
                parentKey.setEmojiMoreKeys(null);
                parentKey.setEmojiLabel(null);
                parentKey.setEmojiCode(-1);
                parentKey.setEmojiOutputText(null);
            } else {
                String[] updatedKeys = new String[currentKeys.length];
                updatedKeys[0] = keyLabel;
                int index = 1;
                for (MoreKey currentKey : currentKeys) {
                    if (currentKey.getLabel() == null || !currentKey.getLabel().equals(selectedLabel)) {
                        updatedKeys[index] = currentKey.getLabel();
                        index++;
                    }
                }
                Log.d("EmojiMoreKeysContainer", "setEmojiMoreKeys : " + updatedKeys + ", setEmojiLabel : " + selectedLabel + ", setEmojiCode : " + selectedCode + ", setEmojiOutputText : " + selectedOutputText);
                parentKey.setEmojiMoreKeys(updatedKeys);
                parentKey.setEmojiLabel(selectedLabel);
                parentKey.setEmojiCode(selectedCode);
                parentKey.setEmojiOutputText(selectedOutputText);
            }
            // Runs in both branches and receives the parent label read before the key was changed.
            listener.onEmojiSelected(parentKey, keyLabel, selectedLabel, selectedCode);
        }
    }

    private void onMoreKeyClicked(Key parentKey, MoreKey selectedMoreKey, View clickedView) {
        updateEmojiSelection(parentKey, selectedMoreKey);
    }

    private void scaleDownView(View v) {
        v.animate().cancel();
        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L);
    }


    /**
     * Views that still show these bitmaps should be removed first, which populateMoreKeys does by
     * calling removeAllViews before this.
     */
    public void recycleBitmaps() {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();
    }

    public void populateMoreKeys(Key parentKey, MoreKey[] moreKeys) {
        removeAllViews();
        recycleBitmaps();
        for (int i = 0; i < moreKeys.length; i++) {
            MoreKey moreKey = moreKeys[i];
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.emoji_morekeys_item, null);
            TextView textView = itemView.findViewById(R.id.tv);
            ImageView imageView = itemView.findViewById(R.id.img);
            textView.setText(moreKey.getLabel());
            textView.setDrawingCacheEnabled(true);
            // The label measures at its natural size before it is drawn into the cache.
            textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            // The copy is taken before destroyDrawingCache releases the cache, and it is tracked
            // in bitmaps for later recycling.
            Bitmap bitmapCache = Bitmap.createBitmap(textView.getDrawingCache());
            textView.destroyDrawingCache();
            bitmaps.add(bitmapCache);
            imageView.setImageBitmap(bitmapCache);
            // The touch listener only animates and returns false, so the click listener still
            // receives the click.
            itemView.setOnTouchListener(this);
            itemView.setOnClickListener(v -> onMoreKeyClicked(parentKey, moreKey, v));
            // The index and total set the margins, with end items getting 4 dp on their outer
            // side.
            addView(itemView, createItemLayoutParams(i, moreKeys.length));
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false keeps the click listener getting the events.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scaleUpView(v);
                return false;
            case MotionEvent.ACTION_UP:
            // Cancel is handled with up, so an interrupted gesture still shrinks the item back to
            // 1.0.
            case MotionEvent.ACTION_CANCEL:
                scaleDownView(v);
                return false;
            default:
                return false;
        }
    }

    public void setEmojiMoreKeysContainerListener(EmojiSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the parent key, the parent's label before the change, and the label and code of the
     * chosen variant.
     */
    public interface EmojiSelectionListener {
        void onEmojiSelected(Key key, String parentLabel, String selectedLabel, int selectedCode);
    }
}
