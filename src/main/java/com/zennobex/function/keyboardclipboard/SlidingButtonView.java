/*
 * Horizontally scrolling row that reveals a delete icon when swiped and snaps fully open or fully
 * closed on release. Each layout takes the icon's width as the open scroll offset and puts the
 * snap point at half of that. Touch up or cancel calls settle, which picks the nearer end. A
 * SlidingButtonListener hears of each down and move touch and of each snap to open, which lets its
 * owner close other rows.
 */
package com.zennobex.function.keyboardclipboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import kotlin.jvm.internal.Intrinsics;

public final class SlidingButtonView extends HorizontalScrollView {
   private ImageView deleteIcon;
   private View deleteBackground;
   /**
    * Set after the child views are looked up on the first measure, so later measures skip
    * findViewById.
    */
   private boolean viewsFound;
   private int snapThreshold;
   private int closedScrollX;
   private int openScrollX;
   private boolean opened;
   private int iconWidth;
   private SlidingButtonView.SlidingButtonListener listener;

   /**
    * Snaps to the nearer end. With a 120 px icon the threshold is 60: releasing at scrollX 70
    * opens to 120 and notifies the listener, while releasing at 40 scrolls back to 0.
    */
   private final void settle() {
      if (this.getScrollX() >= this.snapThreshold) {
         this.smoothScrollTo(this.openScrollX, 0);
         this.opened = true;
         SlidingButtonView.SlidingButtonListener listener = this.listener;
         if (listener != null) {
            listener.onButtonOpened(this);
         }
      } else {
         this.smoothScrollTo(this.closedScrollX, 0);
         this.opened = false;
      }

   }

   /**
    * Scrolls back only when the row is open; closing does not notify the listener.
    */
   public final void close() {
      if (this.opened) {
         this.smoothScrollTo(this.closedScrollX, 0);
         this.opened = false;
      }
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      // On a size change the row is reset to scroll 0 and the icon width is read again; the delete
      // background is stretched to the row's full height.
      if (changed) {
         this.scrollTo(0, 0);
         ImageView icon = this.deleteIcon;
         this.iconWidth = icon != null ? icon.getWidth() : 0;
         View background = this.deleteBackground;
         if (background != null) {
            background.setTop(0);
         }

         background = this.deleteBackground;
         if (background != null) {
            background.setBottom(this.getHeight());
         }
      }

      // Recomputed on every layout from the latest icon width. A missing icon gives width 0, so
      // both ends and the threshold are 0, and every layout also scrolls back to the closed
      // position.
      this.closedScrollX = 0;
      this.openScrollX = this.iconWidth;
      this.snapThreshold = this.openScrollX / 2;
      this.setScrollX(this.closedScrollX);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      if (!this.viewsFound) {
         this.deleteIcon = this.findViewById(R.id.delete_icon);
         this.viewsFound = true;
         this.deleteBackground = this.findViewById(R.id.delete_background);
      }

   }

   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      Intrinsics.checkParameterIsNotNull(ev, "ev");
      int action = ev.getAction();
      switch(action) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
         SlidingButtonView.SlidingButtonListener listener = this.listener;
         if (listener != null) {
            listener.onButtonTouched(this);
         }

         return super.onTouchEvent(ev);
      // Up and cancel are consumed here instead of being passed to the scroll view, so settle
      // alone decides where the row comes to rest.
      case MotionEvent.ACTION_UP:
         this.settle();
         return true;
      case MotionEvent.ACTION_CANCEL:
         this.settle();
         return true;
      default:
         return super.onTouchEvent(ev);
      }
   }

   public final void setSlidingButtonListener(SlidingButtonView.SlidingButtonListener listener) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.listener = listener;
   }

   public SlidingButtonView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Keeps the row from scrolling past either end.
      this.setOverScrollMode(OVER_SCROLL_NEVER);
   }

   public SlidingButtonView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (kotlin.jvm.internal.DefaultConstructorMarker)null);
   }

   public SlidingButtonView(Context context) {
      this(context, (AttributeSet)null, 0, 6, (kotlin.jvm.internal.DefaultConstructorMarker)null);
   }

   // Kotlin default-argument constructor: bit 2 drops attrs, bit 4 resets defStyle
   public SlidingButtonView(Context context, AttributeSet attrs, int defStyle, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyle);
   }

   /**
    * Callbacks for the row's owner: onButtonTouched fires on each down or move, and onButtonOpened
    * fires after a snap to the open position.
    */
   public interface SlidingButtonListener {
      void onButtonTouched(SlidingButtonView view);

      void onButtonOpened(View view);
   }
}
