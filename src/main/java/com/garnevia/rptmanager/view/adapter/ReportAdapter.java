/*
 * Binds report rows of two kinds: ReportResponse items from the server and ReportInfoRequest items
 * kept as a local cache. Both show name, find date, count and address with fixed label prefixes.
 * Both turn the comma-separated images string into a horizontal picture strip backed by a nested
 * UniversalAdapter. Server rows open ReportDetailActivity. Cached rows are copied into a
 * ReportResponse and reopened through ReportActivity2 with the value 51. Every state-dependent
 * view, meaning the picture strip and the cache icon, is set in both branches because row views
 * are recycled.
 */
package com.garnevia.rptmanager.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevia.rptmanager.BR;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.bean.response.ReportResponse;
import com.garnevia.rptmanager.databinding.ItemReportLayoutBinding;
import com.garnevia.rptmanager.view.activitys.ReportActivity2;
import com.garnevia.rptmanager.view.activitys.ReportDetailActivity;

import java.util.Arrays;

public class ReportAdapter extends BaseBindingAdapter {

    /**
     * Overwritten on every bind, so it refers only to the last row bound; each row's RecyclerView
     * keeps its own adapter through setAdapter.
     */
    private UniversalAdapter mImageAdapter;

    public ReportAdapter(int layoutId, int brId) {
        super(layoutId, brId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getData() != null && getData().size() > position) {
            ItemReportLayoutBinding binding = (ItemReportLayoutBinding) holder.binding;
            if (getData().get(position) instanceof ReportResponse) {
                ReportResponse reportEntity = (ReportResponse) getData().get(position);

                String images = reportEntity.getImages();
                // TextUtils.isEmpty treats both null and "" as no images, and the strip is then
                // hidden.
                if (!TextUtils.isEmpty(images)) {
                    // String.split drops trailing empty parts, so "a.jpg,b.jpg," yields two
                    // entries, while an empty part in the middle stays as an empty path.
                    String[] split = images.split(",");
                    binding.rvPicture.setVisibility(View.VISIBLE);
                    // A fresh image adapter and layout manager are created on each bind, replacing
                    // whatever the recycled row held.
                    mImageAdapter = new UniversalAdapter<>(R.layout.item_picture_layout, BR.imagePath);
                    mImageAdapter.putOrNotifyItemDatas(Arrays.asList(split));
                    binding.rvPicture.setLayoutManager(new LinearLayoutManager(binding.rvPicture.getContext(), RecyclerView.HORIZONTAL, false));
                    binding.rvPicture.setAdapter(mImageAdapter);

                    // Tapping any picture opens the whole report; the tapped image and its
                    // position are unused.
                    mImageAdapter.setOnItemClickListener((v, imagePosition, image) -> {
                        ReportDetailActivity.startActivity(binding.rvPicture.getContext(), reportEntity);
                    });
                } else {
                    // GONE hides the strip and removes its space, so a recycled row does not show
                    // the previous report's pictures.
                    binding.rvPicture.setVisibility(View.GONE);
                }


                binding.tvDsName.setText("名称:" + reportEntity.getName());
                binding.tvTime.setText("发现时间:" + reportEntity.getFindDate());
                binding.tvDsNum.setText("发现数量:" + reportEntity.getFindNum());
                binding.tvAddress.setText("发现地址:" + reportEntity.getFindAddr());
                // The cache icon is hidden here and shown in the cached branch, which resets it
                // for recycled rows.
                binding.ivCache.setVisibility(View.GONE);

                binding.getRoot().setOnClickListener(v -> {
                    ReportDetailActivity.startActivity(binding.rvPicture.getContext(), reportEntity);
                });
            } else if (getData().get(position) instanceof ReportInfoRequest) {
                // Locally cached report: copy it into a response and reopen it in the report editor
                ReportInfoRequest reportInfoRequest = (ReportInfoRequest) getData().get(position);
                binding.tvDsName.setText("名称:" + reportInfoRequest.getName());
                binding.tvTime.setText("发现时间:" + reportInfoRequest.getFindDate());
                binding.tvDsNum.setText("发现数量:" + reportInfoRequest.getFindNum());
                binding.tvAddress.setText("发现地址:" + reportInfoRequest.getFindAddr());
                binding.ivCache.setVisibility(View.VISIBLE);

                // Field-by-field copy so the cached request can be passed where a ReportResponse
                // is expected. In this adapter, curr is set true only on these copies.
                ReportResponse reportResponse = new ReportResponse();
                reportResponse.setCreater(reportInfoRequest.getCreater());
                reportResponse.setCurr(true);
                reportResponse.setDes(reportInfoRequest.getDes());
                reportResponse.setFindAddr(reportInfoRequest.getFindAddr());
                reportResponse.setFindDate(reportInfoRequest.getFindDate());
                reportResponse.setFindNum(reportInfoRequest.getFindNum());
                reportResponse.setFindPeople(reportInfoRequest.getFindPeople());
                reportResponse.setFindPoi(reportInfoRequest.getFindPoi());
                reportResponse.setId(reportInfoRequest.getId());
                reportResponse.setImages(reportInfoRequest.getImages());
                reportResponse.setInfoId(reportInfoRequest.getInfoId());
                reportResponse.setName(reportInfoRequest.getName());
                reportResponse.setSource(reportInfoRequest.getSource());
                reportResponse.setType(reportInfoRequest.getType());
                reportResponse.setVideos(reportInfoRequest.getVideos());

                String images = reportInfoRequest.getImages();
                if (!TextUtils.isEmpty(images)) {
                    String[] split = images.split(",");
                    binding.rvPicture.setVisibility(View.VISIBLE);
                    // Cached rows use their own picture layout, but the images are split and bound
                    // the same way as for server rows.
                    mImageAdapter = new UniversalAdapter<>(R.layout.item_picture_cache_layout, BR.imagePath);
                    mImageAdapter.putOrNotifyItemDatas(Arrays.asList(split));
                    binding.rvPicture.setLayoutManager(new LinearLayoutManager(binding.rvPicture.getContext(), RecyclerView.HORIZONTAL, false));
                    binding.rvPicture.setAdapter(mImageAdapter);

                    mImageAdapter.setOnItemClickListener((v, imagePosition, image) -> {
                        // The cast requires the RecyclerView's context to be a FragmentActivity,
                        // otherwise the tap throws ClassCastException.
                        ReportActivity2.startActivity((FragmentActivity) binding.rvPicture.getContext(), reportResponse.getType(), reportResponse, 51);
                    });
                } else {
                    binding.rvPicture.setVisibility(View.GONE);
                }

                // A row tap and a picture tap start the same screen with the same copied report.
                binding.getRoot().setOnClickListener(v -> {
                    ReportActivity2.startActivity((FragmentActivity) binding.rvPicture.getContext(), reportResponse.getType(), reportResponse, 51);
                });

            }


        }
    }
}
