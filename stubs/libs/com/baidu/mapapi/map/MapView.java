// Stand-in for the Baidu map SDK's MapView (SDK not served; a map renderer): a plain view that
// holds a BaiduMap and draws its overlays flat on a background of the map type's colour. A tap
// becomes a map click at the point under it, a double tap a map double click, and a drag (when
// scrolling is on) moves the map's centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private boolean dragging;
    private View infoView;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                map.tap(e.getX(), e.getY());
                return true;
            }

            // A double tap only reports the click; the SDK's map also zooms in. There is no pinch
            // zoom or rotation here either.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                map.doubleTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!map.scrollEnabled()) {
                    return false;
                }
                map.dragTo(map.fromScreen(getWidth() / 2f + dx, getHeight() / 2f + dy), !dragging);
                dragging = true;
                return true;
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    public void setLogoPosition(LogoPosition position) {
        // the stand-in draws no logo
    }

    public void showZoomControls(boolean show) {
        // the stand-in has no zoom controls
    }

    /**
     * These lifecycle calls do nothing here; the SDK's view pauses, resumes and releases its map
     * rendering in them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            dragging = false;
            map.dragEnded();
        }
        return true;
    }

    void showInfoWindow(InfoWindow infoWindow) {
        if (infoView != null) {
            removeView(infoView);
            infoView = null;
        }
        if (infoWindow != null) {
            infoView = infoWindow.view;
            addView(infoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (infoView != null && window != null) {
            float[] at = map.toScreen(window.position);
            infoView.setX(at[0] - infoView.getWidth() / 2f);
            infoView.setY(at[1] - infoView.getHeight() + window.yOffset);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // There are no tiles: the map type only picks one of two plain background colours, where
        // the SDK draws map or satellite imagery.
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF2F4F2F : 0xFFF2EFE9);
        for (OverlayOptions overlay : map.overlays) {
            if (overlay instanceof PolygonOptions) {
                PolygonOptions polygon = (PolygonOptions) overlay;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(polygon.fillColor);
                Path path = path(polygon.getPoints(), true);
                canvas.drawPath(path, paint);
                if (polygon.stroke != null) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(polygon.stroke.strokeWidth);
                    paint.setColor(polygon.stroke.color);
                    canvas.drawPath(path, paint);
                }
            } else if (overlay instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) overlay;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.width);
                paint.setColor(line.color);
                canvas.drawPath(path(line.getPoints(), false), paint);
            } else if (overlay instanceof MarkerOptions) {
                MarkerOptions marker = (MarkerOptions) overlay;
                if (marker.getPosition() != null && marker.icon != null) {
                    float[] at = map.toScreen(marker.getPosition());
                    canvas.drawBitmap(marker.icon.getBitmap(), at[0] - marker.anchorX * marker.icon.getBitmap().getWidth(),
                            at[1] - marker.anchorY * marker.icon.getBitmap().getHeight(), null);
                }
            } else if (overlay instanceof TextOptions) {
                TextOptions text = (TextOptions) overlay;
                if (text.position != null && text.getText() != null) {
                    float[] at = map.toScreen(text.position);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(text.fontSize);
                    paint.setColor(text.fontColor);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text.getText(), at[0], at[1], paint);
                }
            }
        }
    }

    private Path path(List<LatLng> points, boolean close) {
        Path path = new Path();
        if (points != null) {
            for (int i = 0; i < points.size(); i++) {
                float[] at = map.toScreen(points.get(i));
                if (i == 0) {
                    path.moveTo(at[0], at[1]);
                } else {
                    path.lineTo(at[0], at[1]);
                }
            }
            if (close) {
                path.close();
            }
        }
        return path;
    }
}
