package unnamed;

import android.database.SQLException;

import com.dream.pan3car.MainActivity;

/**
 * Three actions selected by mode. Mode 0 runs a callback, mode 1 reports a pool timeout, and any
 * other mode applies a MainActivity style.
 */
public final class TaskRunner2 implements ix0 {
    public final int mode;
    public final boolean flag;
    public final Object target;

    /**
     * This constructor always selects mode 1.
     */
    public TaskRunner2(s20 pool, boolean reader) {
        this.mode = 1;
        this.target = pool;
        this.flag = reader;
    }

    public TaskRunner2(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        ak3 unit = ak3.a;
        Object obj = this.target;
        boolean z = this.flag;
        switch (i) {
            case 0: {
                ix0 action = (ix0) obj;
                // The action runs only when flag is true. Otherwise nothing happens.
                if (z) {
                    action.a();
                }
                return unit;
            }
            case 1: {
                // Reports a connection-acquire timeout with the state of both pools
                s20 pool = (s20) obj;
                // flag true means a reader connection was requested, false a writer.
                String kind = z ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + kind + " connection.");
                // The report lists the writer pool first and then the reader pool.
                builder.append("\n\nWriter pool:\n");
                pool.b.d(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                pool.a.d(builder);
                String report = builder.toString();
                try {
                    n34.J(5, report);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    return unit;
                }
            }
            default: {
                MainActivity activity = (MainActivity) obj;
                int stable = MainActivity.stable;
                z63 style;
                // flag chooses between the two z63 styles. The chosen style is passed for both
                // arguments.
                if (z) {
                    style = new z63(0, 0, 2, c03.i);
                } else {
                    style = new z63(0, 0, 1, c03.j);
                }
                nn0.a(activity, style, style);
                return unit;
            }
        }
    }
}
