/*
 * Holds one puzzle board and turns touches into pipes. setBoard parses a level line into end dots,
 * the stored solution and one empty pipe a pair. onTouchEvent starts or resumes a pipe on
 * ACTION_DOWN, grows or shortens it through dragTo on each move and, on release, reports a move to
 * the activity only if the pipes differ from a snapshot taken at the touch. cutAt keeps pipes from
 * ever sharing a cell, so checkCleared can add pipe lengths to tell whether the grid is full. The
 * activity field must be set before a touch changes the pipes.
 */
package core.base.app.flow.game.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ads.game.GameConfig;

import com.belnotix.connect.game.app.activity.PlayGameActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The board: a grid with pairs of coloured end dots. Dragging from a dot, or from the end of a
 * pipe, lays that colour's pipe through neighbouring cells; the level is cleared when every pair
 * is joined and every cell is covered.
 */
public class FlowView extends View {

    /**
     * Pair p is drawn in COLORS[p % 16], so a seventeenth pair takes the first pair's colour.
     */
    private static final int[] COLORS = {
            Color.RED, Color.rgb(0, 160, 0), Color.BLUE, Color.YELLOW, Color.rgb(255, 140, 0),
            Color.CYAN, Color.MAGENTA, Color.rgb(140, 80, 20), Color.rgb(128, 0, 128), Color.WHITE,
            Color.GRAY, Color.rgb(160, 255, 0), Color.rgb(0, 0, 120), Color.rgb(255, 150, 190),
            Color.rgb(0, 128, 128), Color.rgb(128, 0, 0)};

    public PlayGameActivity activity;
    public String levelId;

    private final int width;
    private final int height;
    private final Paint gridPaint = new Paint();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int cols;
    private int rows;
    // Pair of the end dot on each cell, -1 for none.
    private int[] dots = new int[0];
    private int[][] solution = new int[0][];
    /**
     * Each pair's pipe as cell indices in drawing order; a drag-made pipe starts at the dot
     * touched, and an empty list means no pipe.
     */
    private List<List<Integer>> paths = new ArrayList<>();
    /**
     * Copy of every pipe taken on ACTION_DOWN, compared on release to decide whether the gesture
     * counts as a move.
     */
    private List<List<Integer>> pathsAtTouch;
    private int active = -1;
    /**
     * Set once levelCleared has been called for this board, so later changes cannot report the
     * clear twice; setBoard resets it.
     */
    private boolean cleared;

    public FlowView(Context context, int width, int height, boolean editable, int gridColor) {
        super(context);
        this.width = width;
        this.height = height;
        cols = GameConfig.gridCols;
        rows = GameConfig.gridRows;
        gridPaint.setColor(gridColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * A new board replaces the one shown before it in the same parent.
     */
    public void startFlow() {
        // Needs the view already attached to a ViewGroup. The children are walked backwards so
        // removing one does not shift the indices still to visit.
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof FlowView && parent.getChildAt(i) != this) {
                parent.removeViewAt(i);
            }
        }
    }

    public void setBoard(String board) {
        // Example line "L;3;9=3,4,9": levelId is "L;3;9", ends is ["L","3","9"] and there is one
        // flow, so pair 0 has dots on cells 3 and 9 and solution {3,4,9}. The pair count comes
        // from the paths after '='.
        String[] parts = board.split("=");
        levelId = parts[0];
        String[] ends = levelId.split(";");
        String[] flows = parts[1].split(";");
        cols = GameConfig.gridCols;
        rows = GameConfig.gridRows;
        dots = new int[cols * rows];
        Arrays.fill(dots, -1);
        solution = new int[flows.length][];
        paths = new ArrayList<>();
        for (int p = 0; p < flows.length; p++) {
            dots[Integer.parseInt(ends[1 + 2 * p])] = p;
            dots[Integer.parseInt(ends[2 + 2 * p])] = p;
            String[] cells = flows[p].split(",");
            solution[p] = new int[cells.length];
            for (int i = 0; i < cells.length; i++) {
                solution[p][i] = Integer.parseInt(cells[i]);
            }
            paths.add(new ArrayList<Integer>());
        }
        cleared = false;
        invalidate();
    }

    public int getFlowCount() {
        return paths.size();
    }

    /**
     * Lays the solution's pipe of the first pair not yet joined.
     */
    public void showHint() {
        // Stops at the first open pair; when every pair is already joined nothing is laid, yet
        // checkCleared still runs. No move is counted for a hint.
        for (int p = 0; p < paths.size(); p++) {
            if (!isConnected(p)) {
                paths.get(p).clear();
                for (int cell : solution[p]) {
                    cutAt(cell);
                    paths.get(p).add(cell);
                }
                break;
            }
        }
        invalidate();
        checkCleared();
    }

    private int cellSize() {
        return Math.min(width / cols, height / rows);
    }

    private int cellAt(float x, float y) {
        int size = cellSize();
        // The board is centred, so the spare pixels are halved off first: with size 216 and height
        // 1200 the top offset is (1200 - 1080) / 2 = 60, and y = 100 lands in row 0. floor rather
        // than an int cast keeps a point just left of or above the board negative, so it maps to
        // -1 instead of cell 0.
        int col = (int) Math.floor((x - (width - size * cols) / 2) / size);
        int row = (int) Math.floor((y - (height - size * rows) / 2) / size);
        return col < 0 || col >= cols || row < 0 || row >= rows ? -1 : row * cols + col;
    }

    private boolean isConnected(int p) {
        List<Integer> path = paths.get(p);
        // More than one cell is needed, or a lone touched dot would count as joined.
        return path.size() > 1 && dots[path.get(path.size() - 1)] == p;
    }

    private boolean isNeighbour(int a, int b) {
        // Row distance plus column distance must be 1: with 5 columns, cells 4 and 5 are
        // consecutive numbers but give 1 + 4 = 5, so a pipe cannot wrap across a row edge.
        return Math.abs(a / cols - b / cols) + Math.abs(a % cols - b % cols) == 1;
    }

    // A pipe crossed at cell keeps only its cells before it; a lone dot is no pipe.
    private void cutAt(int cell) {
        // Example: path [8,13,12,7] cut at 12 becomes [8,13]; cut at 13 it would keep only 8, so
        // it is emptied.
        for (List<Integer> path : paths) {
            int i = path.indexOf(cell);
            if (i >= 0) {
                path.subList(i == 1 ? 0 : i, path.size()).clear();
            }
        }
    }

    private void dragTo(int cell) {
        List<Integer> path = paths.get(active);
        int index = path.indexOf(cell);
        // Moving back onto a cell of the pipe cuts off everything after it. Otherwise the pipe
        // grows only onto a cell next to its end, only while the pair is still open, and only
        // where there is no dot or this pair's own dot.
        if (index >= 0) {
            path.subList(index + 1, path.size()).clear();
        } else if (isNeighbour(path.get(path.size() - 1), cell) && !isConnected(active)
                && (dots[cell] < 0 || dots[cell] == active)) {
            // Another pipe through the new cell is trimmed first, so no two pipes share a cell.
            cutAt(cell);
            path.add(cell);
        }
    }

    private void checkCleared() {
        // Any open pair ends the check. Since pipes are disjoint, the summed lengths equal the
        // covered cells: a 5 x 5 board needs 25, and a fully joined board with two empty cells
        // gives 23 and does nothing.
        int covered = 0;
        for (int p = 0; p < paths.size(); p++) {
            if (!isConnected(p)) {
                return;
            }
            covered += paths.get(p).size();
        }
        if (!cleared && covered == dots.length) {
            cleared = true;
            activity.levelCleared();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int cell = cellAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each list is copied, not just the outer list, so edits to the live pipes leave
                // the snapshot unchanged.
                pathsAtTouch = new ArrayList<>();
                for (List<Integer> path : paths) {
                    pathsAtTouch.add(new ArrayList<>(path));
                }
                active = -1;
                // Touching a dot restarts that pair's pipe from this dot, dropping what was drawn
                // before, even a joined pipe.
                if (cell >= 0 && dots[cell] >= 0) {
                    active = dots[cell];
                    paths.get(active).clear();
                    paths.get(active).add(cell);
                } else if (cell >= 0) {
                    for (int p = 0; p < paths.size(); p++) {
                        List<Integer> path = paths.get(p);
                        if (!path.isEmpty() && path.get(path.size() - 1) == cell) {
                            active = p;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (active >= 0 && cell >= 0) {
                    dragTo(cell);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap on a dot leaves only the dot, which is no pipe, so it is removed; tapping
                // a dot of a drawn pipe thus erases it and counts as a move.
                if (active >= 0 && paths.get(active).size() == 1) {
                    paths.get(active).clear();
                }
                active = -1;
                // List.equals compares pipe by pipe and cell by cell, so redrawing a pipe exactly
                // as it was counts no move.
                if (!paths.equals(pathsAtTouch)) {
                    activity.stepMoved++;
                    activity.playsound();
                    activity.updatePanelStatus();
                    checkCleared();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = cellSize();
        // Same integer halving as cellAt, so drawn cells line up with the cells that touches map
        // to.
        float left = (width - size * cols) / 2;
        float top = (height - size * rows) / 2;
        for (int i = 0; i <= cols; i++) {
            canvas.drawLine(left + i * size, top, left + i * size, top + rows * size, gridPaint);
        }
        for (int i = 0; i <= rows; i++) {
            canvas.drawLine(left, top + i * size, left + cols * size, top + i * size, gridPaint);
        }
        // Pipes are 35% of a cell wide; the dots use that value as their radius, so they are twice
        // as wide, and they are drawn after the pipes so they sit on top.
        paint.setStrokeWidth(size * 0.35f);
        for (int p = 0; p < paths.size(); p++) {
            paint.setColor(COLORS[p % COLORS.length]);
            List<Integer> path = paths.get(p);
            for (int i = 1; i < path.size(); i++) {
                int a = path.get(i - 1);
                int b = path.get(i);
                canvas.drawLine(left + (a % cols + 0.5f) * size, top + (a / cols + 0.5f) * size,
                        left + (b % cols + 0.5f) * size, top + (b / cols + 0.5f) * size, paint);
            }
        }
        for (int cell = 0; cell < dots.length; cell++) {
            if (dots[cell] >= 0) {
                paint.setColor(COLORS[dots[cell] % COLORS.length]);
                canvas.drawCircle(left + (cell % cols + 0.5f) * size, top + (cell / cols + 0.5f) * size,
                        size * 0.35f, paint);
            }
        }
    }
}
