package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Stand-in for the chart library's GraphicalView, a renderer that is not rebuilt here: it draws
 * each series of its dataset as a plain polyline in its series renderer's colour, scaled to the
 * renderer's axis range. No axes, legend, labels, zoom or pan.
 */
public class GraphicalView extends View {

	private final XYMultipleSeriesDataset mDataset;
	private final XYMultipleSeriesRenderer mRenderer;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GraphicalView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		super(context);
		mDataset = dataset;
		mRenderer = renderer;
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(3);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		double xRange = mRenderer.getXAxisMax() - mRenderer.getXAxisMin();
		double yRange = mRenderer.getYAxisMax() - mRenderer.getYAxisMin();
		for (int i = 0; i < mDataset.getSeriesCount(); i++) {
			XYSeries series = mDataset.getSeriesAt(i);
			Path path = new Path();
			for (int j = 0; j < series.getItemCount(); j++) {
				float x = (float) ((series.getX(j) - mRenderer.getXAxisMin()) / xRange * getWidth());
				float y = (float) (getHeight() - (series.getY(j) - mRenderer.getYAxisMin()) / yRange * getHeight());
				if (j == 0) {
					path.moveTo(x, y);
				} else {
					path.lineTo(x, y);
				}
			}
			mPaint.setColor(mRenderer.getSeriesRendererAt(i).getColor());
			canvas.drawPath(path, mPaint);
		}
	}
}
