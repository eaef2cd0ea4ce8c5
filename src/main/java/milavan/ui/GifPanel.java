/*
 * Inflates the GIF page and hands it this panel as lifecycle owner and click listener, together
 * with the application-wide GifViewModel; its close button calls dismiss. A tap plays click
 * feedback, then passes the item to GifSharer, which sends it and adds it to the recent GIFs.
 */
package milavan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.layout.GifPageBinding;
import app.ime.base.util.ClickFeedback;
import app.ime.panel.BasePanelFragment;

import com.Elrano.multi_ad_l.TestApplication;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.milavan.dataclass.GifItem;
import com.zennobex.function.milavan.send.gif.GifPage;

import milavan.GifSharer;

/**
 * The GIF panel over the keyboard (the toolbar's GIF button): its GifPage with the recent and the
 * category pages; a tapped GIF is sent, ABC goes back to the keys.
 */
public final class GifPanel extends BasePanelFragment implements GifItemClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the container only supplies layout params and the page is
        // returned unattached.
        final GifPageBinding binding = GifPageBinding.inflate(inflater, container, false);
        final GifPage page = (GifPage) binding.getRoot();
        page.setLifecycleOwner(this);
        // Looked up with the same application that GifSharer.send uses when it adds recent GIFs.
        page.setViewModel(GifViewModel.Companion.getInstance(TestApplication.getInstance()));
        page.bind(binding, this);
        page.findViewById(R.id.gif_panel_close).setOnClickListener(view -> dismiss());
        return page;
    }

    @Override
    public void onGifClick(View view, GifItem item) {
        ClickFeedback.play(view);
        GifSharer.getInstance().send(item);
    }

    @Override
    protected boolean isFullScreen(Context context) {
        return false;
    }
}
