/*
 * Shows a document from a URL passed in the intent. Image URLs ending in .jpg, .jpeg or .png are
 * loaded by Glide into a zoomable image view. Any other URL is opened in a WebView through the
 * Google Docs embedded viewer. onCreate picks one of the two views by the URL's extension and
 * hides the other. The inner WebViewClient shows a wait dialog while a page loads and dismisses it
 * when the page finishes or the main frame fails.
 */
package com.fenlanix.Live.activities;

import app.util2.AppUtils;
import app.util2.UiUtils;
import app.util2.ProgressHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenlanix.Live.R;
import com.fenlanix.Live.customwidgets.TouchImageView;

public class DocumentsWebViewActivity extends AppCompatActivity {

	private WebView webView;
	private TouchImageView imageView;
	private String tag = DocumentsWebViewActivity.class.getSimpleName();
	private ProgressBar progressBar;
	private String fileUrl;
	private Context context;
	/**
	 * The viewer page prefix; loadDocumentUrl appends the encoded document URL as the value of its
	 * url parameter.
	 */
	String googleViewUrlPrefix = "https://docs.google.com/gview?embedded=true&chrome=false&url=";
	private Bitmap bitmap;
	public static String fileUrlExtra = "FILE_URL";
	public static String commercialExtra = "INTENT_FROM_COMMERCIAL";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.documents_web_view);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		// Only the presence of this key is checked, never its value, so any value (even false)
		// turns the toolbar red.
		if (getIntent().hasExtra(commercialExtra)){
			toolbar.setBackgroundColor(getResources().getColor(R.color.com_app_bar_red));
		}
		progressBar = (ProgressBar) findViewById(R.id.pb_web_load);
		webView = (WebView) findViewById(R.id.wv_document_url);
		imageView = (TouchImageView) findViewById(R.id.iv_document_url);
		imageView.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {
			@Override
			public void onMove() {

			}
		});
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		context = this;
		if (getIntent().hasExtra(fileUrlExtra)){
			fileUrl = getIntent().getStringExtra(fileUrlExtra);
			// Takes everything from the last dot to the end, so the URL must contain a dot;
			// lastIndexOf gives -1 otherwise and substring(-1) throws. For ".../scan.JPG" this
			// yields ".JPG", which matches below case-insensitively. For ".../a.jpg?v=2" it yields
			// ".jpg?v=2", which matches none and goes to the WebView.
			String extention = fileUrl.substring(fileUrl.lastIndexOf("."));
			if (extention.equalsIgnoreCase(".jpg") || extention.equalsIgnoreCase(".png") || extention.equalsIgnoreCase(".jpeg")){
				webView.setVisibility(View.GONE);
				imageView.setVisibility(View.VISIBLE);
				// Stays visible until one of the two listener callbacks hides it.
				progressBar.setVisibility(View.VISIBLE);
				Glide.with(this)
						.load(fileUrl)
						.placeholder(R.mipmap.icn_no_image)
						.error(R.mipmap.icn_no_image)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								// Returning false lets Glide go on to show the error drawable set
								// above.
								progressBar.setVisibility(View.GONE);
								return false;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
								// The bitmap is kept in a field and set directly. The progress bar
								// is hidden here as on the failure path. Returning false still lets
								// Glide hand the drawable to the target.
								bitmap = AppUtils.drawableToBitmap(resource);
								imageView.setImageBitmap(bitmap);
								progressBar.setVisibility(View.GONE);
								return false;
							}
						})
						.into(imageView);
			}
			else{
				imageView.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
				loadDocumentUrl(fileUrl);
			}



		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow closes the screen, and the item is still passed to super.
		if(item.getItemId()==android.R.id.home){
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	private void loadDocumentUrl(String resource) {

		// Each call sets a new client, and with it a new wait dialog.
		webView.setWebViewClient(new DocumentsWebViewClient(this));
		webView.loadUrl(googleViewUrlPrefix + Uri.encode(resource));
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
	}

	/**
	 * An inner, non-static class, so isFinishing() and getResources() below refer to the enclosing
	 * activity.
	 */
	class DocumentsWebViewClient extends WebViewClient
	{

		private ProgressHelper loader;
		private Activity activity;

		public DocumentsWebViewClient(Activity activity)
		{
			super();
			loader = new ProgressHelper(activity);
			this.activity = activity;
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			super.onPageFinished(view, url);
			loader.dismiss();

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Paired with the dismiss in onPageFinished and the dismiss in the main-frame error
			// branch.
			loader.show("please wait...");
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			try {
				// The message dialog is shown only while the activity is not finishing, and only
				// for the page itself, not a failed subresource. Any exception from building or
				// showing it is printed and swallowed.
				if (!isFinishing() && request.isForMainFrame())
				{
					loader.dismiss();
					UiUtils utils = new UiUtils();
					utils.makeToast(activity, getResources().getDimension(R.dimen.text_size_medium), "Your Internet Connection May not be active..").show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

}
