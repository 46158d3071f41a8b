package com.fenlanix.Live.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.ClusterIndicatorIBeans.CatgrySymbolMappingDTO;
import com.fenlanix.Live.tasks.WebRequestProcessor;
import com.google.gson.Gson;

import app.adapters.ClusterCategoryAdapter;
import app.util2.AppUtils;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

/**
 * Lists the cluster indicator categories, each with its grid of symbols; a symbol opens its
 * details. Request code 90 tags the category request.
 */
public class ClusterIndicatorActivity extends AppCompatActivity implements WebRequestProcessor.ResponseCallback {
    private ProgressHelper progressDialog;
    private ClusterCategoryAdapter categoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cluster_indicator);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.cluster_indicators));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressHelper(this);
        categoryAdapter = new ClusterCategoryAdapter(this);
        RecyclerView categories = findViewById(R.id.rv_category);
        categories.setLayoutManager(new LinearLayoutManager(this));
        categories.setAdapter(categoryAdapter);
        if (new AppUtils().isNetworkConnected(this)) {
            progressDialog.show("Please wait...");
            new WebRequestProcessor(this).fetchCategorySymbolMapping(90);
        } else {
            UiUtils.makeSnackbar(toolbar, getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    @Override
    public void onSuccess2(String response, int requestCode) {
        if (isFinishing() || requestCode != 90) return;
        progressDialog.dismiss();
        CatgrySymbolMappingDTO mapping = new Gson().fromJson(response, CatgrySymbolMappingDTO.class);
        if (Boolean.TRUE.equals(mapping.getIsSuccessfull()) && mapping.getCategoriesResponseObj() != null) {
            categoryAdapter.setOriginalItems(mapping.getCategoriesResponseObj().getCategories());
            categoryAdapter.notifyDataSetChanged();
        } else {
            onError2(mapping.getStatusMessage(), requestCode);
        }
    }

    @Override
    public void onError2(String message, int requestCode) {
        if (isFinishing() || requestCode != 90) return;
        progressDialog.dismiss();
        UiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), message).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
