/*
 * Callback for a tap on a GIF tile, giving the tapped view and its item.
 */
package milavan.ui;

import android.view.View;

import com.zennobex.function.milavan.dataclass.GifItem;

public interface GifItemClickListener {

    void onGifClick(View view, GifItem item);

}
