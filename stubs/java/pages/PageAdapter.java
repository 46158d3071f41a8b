// Stand-in for the page list of the PDF viewer behind io.github.garmemex.pdfy.ui.PdfyView (not served
// by a registry): one full-width image per page. A page not rendered yet is asked for once through the
// listener; once rendered it is shown through the app's image loader (viewer.EventRegistry), else
// decoded directly.
package pages;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import loader.ImageLoader;
import pdf.PdfState;
import viewer.EventRegistry;

public final class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {
    public interface Listener {
        void onPageRequested(int index);
    }

    private final Listener listener;
    private final Set<Integer> requested = new HashSet<>();
    private PdfState state;

    public PageAdapter(PdfState state, Listener listener) {
        this.state = state;
        this.listener = listener;
    }

    public void setState(PdfState state) {
        this.state = state;
        requested.clear();
        notifyDataSetChanged();
    }

    public void onPageRendered(int index) {
        notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        return state.getPageCount();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        String path = position < state.getPages().size() ? state.getPages().get(position) : null;
        if (path != null && new File(path).isFile()) {
            ImageLoader loader = EventRegistry.INSTANCE.getImageLoader();
            if (loader != null) {
                loader.loadImage(path, image);
            } else {
                try (InputStream in = new FileInputStream(path)) {
                    image.setImageBitmap(BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                    image.setImageDrawable(null);
                }
            }
        } else {
            image.setImageDrawable(null);
            if (requested.add(position)) {
                listener.onPageRequested(position);
            }
        }
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
