/*
 * Fills a Gallery with endless placeholder cells before any product data exists. Every position
 * inflates the same blank layout, reusing recycled views through the tag-cached holder. Each
 * cell's text is cleared, and the cell is sized to the constructor's width and the gallery's full
 * height. No data list is read, so positions never wrap and getItem returns the bare index.
 */
package aia.estore.adapter;

import aia.estore.R;
import aia.estore.entity.Big;
import aia.estore.view.GraffitiView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

import java.util.List;

public class BlankAdapter extends BaseAdapter {

	private List<Big> list;
	private LayoutInflater inflater;
    int width;
    Context ctx;

    public BlankAdapter(int width, Context ctx) {
    	this.width=width;
    	this.ctx=ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        // Reports Integer.MAX_VALUE to match the endless product strip that later replaces it, so
        // the caller can select a middle index on either adapter.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        return position; // 直接返回position
    }

    @Override
    public long getItemId(int position) {
        return position; // 使position为item的id
    }
    
	public final class ListViewData {
		public GraffitiView image;    //图片
		public TextView txt;
	}

    /*
     * 复用convertView：为空时新建并把控件缓存到tag，否则直接取出缓存的控件
     * * */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ListViewData listItemView = null;
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.blank, null);
    		listItemView = new ListViewData();
    		//获取控件对象 
    		listItemView.image=(GraffitiView) convertView.findViewById(R.id.imageView1);
    		listItemView.txt=(TextView) convertView.findViewById(R.id.txt);
    		//设置控件集到convertView
    		convertView.setTag(listItemView);
    	}else {
    		listItemView = (ListViewData)convertView.getTag();
    	}
    	//清空文字 
    	listItemView.txt.setText("");
		convertView.setLayoutParams(new Gallery.LayoutParams(width
				, Gallery.LayoutParams.FILL_PARENT));
		
        return convertView;  
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    private int selectItem = -1;

}
