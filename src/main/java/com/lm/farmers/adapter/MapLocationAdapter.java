/*
 * Renders each POI wrapper in a location list as one text line: an optional current-location
 * prefix, then the POI title or a fallback name, then its snippet in parentheses.
 */
package com.lm.farmers.adapter;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.entrance.activity.MapLocationActivity;

import java.util.List;

/**
 * 描述:地图定位界面
 */
public class MapLocationAdapter extends BaseQuickAdapter<MapLocationActivity.PoiItemWrapper, BaseViewHolder> {
    public MapLocationAdapter(List<MapLocationActivity.PoiItemWrapper> list) {
        super(R.layout.item_map_location, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapLocationActivity.PoiItemWrapper item) {
        // Example: a located item titled A with snippet B shows 当前定位：A(B), while a wrapper without
        // a PoiItem shows only the prefix, or an empty line if it is not the current location.
        StringBuilder sb = new StringBuilder();

        if(item.isLocation()) {
            sb.append("当前定位：");
        }

        if(item.getPoiItem()!=null) {
            PoiItem poiItem = item.getPoiItem();

            if(!StringUtils.isEmpty(poiItem.getTitle())){
                sb.append(poiItem.getTitle());
            }else{
                sb.append("未知名称位置点");
            }

            if(!StringUtils.isEmpty(poiItem.getSnippet())){
                sb.append("(");
                sb.append(item.getPoiItem().getSnippet());
                sb.append(")");
            }
        }

        helper.setText(R.id.tv_text,sb);
    }
}
