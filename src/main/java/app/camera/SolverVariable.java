/*
 * Holds one solver variable's state: its final value, its index, and a growable list of the rows
 * that use it, with no row listed twice. Rows register through addConstraint and leave through
 * removeConstraint. apply or applyExcept then walks the list once, pushes a fixed value or a
 * substituted row into each row, and empties the list. reset returns an instance to defaults so it
 * can be reused.
 */
package app.camera;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean isNew;
    public float value;
    public int index = -1;
    public int lastIndex = -1;
    public int usageCount = 0;
    public boolean updated = false;
    public final float[] weights = new float[9];
    public final float[] scratch = new float[9];
    public ArrayRow[] constraints = new ArrayRow[16];
    public int constraintCount = 0;
    public int rowCount = 0;
    public int priority;

    @Override
    public final int compareTo(Object other) {
        return this.index - ((SolverVariable) other).index;
    }

    public SolverVariable(int priority) {
        this.priority = priority;
    }

    public final void addConstraint(ArrayRow constraint) {
        // Skips a row that is already present by identity; when the array is full it doubles, so
        // 16 slots grow to 32 on the seventeenth distinct row.
        int i = 0;
        while (true) {
            int count = this.constraintCount;
            if (i >= count) {
                ArrayRow[] existing = this.constraints;
                if (count >= existing.length) {
                    this.constraints = Arrays.copyOf(existing, existing.length * 2);
                }
                ArrayRow[] resized = this.constraints;
                int slot = this.constraintCount;
                resized[slot] = constraint;
                this.constraintCount = slot + 1;
                return;
            }
            if (this.constraints[i] == constraint) {
                return;
            }
            i++;
        }
    }

    public final void removeConstraint(ArrayRow constraint) {
        int i = 0;
        int count = this.constraintCount;
        while (true) {
            if (i >= count) break;
            if (this.constraints[i] == constraint) {
                // Shifts each later row one slot left so the list stays contiguous and in order; a
                // row that is not found leaves everything unchanged.
                while (i < count - 1) {
                    this.constraints[i] = this.constraints[i + 1];
                    i++;
                }
                this.constraintCount--;
                return;
            }
            i++;
        }
    }

    /**
     * Restores priority 5 and clears the indices, value, flags and row list; scratch is zeroed
     * while weights keep their contents.
     */
    public final void reset() {
        this.priority = 5;
        this.usageCount = 0;
        this.index = -1;
        this.lastIndex = -1;
        this.value = 0.0F;
        this.updated = false;
        int count = this.constraintCount;
        for (int i = 0; i < count; i++) {
            this.constraints[i] = null;
        }
        this.constraintCount = 0;
        this.rowCount = 0;
        this.isNew = false;
        Arrays.fill(this.scratch, 0.0F);
    }

    // Fixes the value and pushes it into every constraint that uses this variable.
    public final void apply(LinearSystem linearSystem, float finalValue) {
        this.value = finalValue;
        this.updated = true;
        int count = this.constraintCount;
        this.lastIndex = -1;
        for (int i = 0; i < count; i++) {
            this.constraints[i].updateFromFinalVariable(linearSystem, this, false);
        }
        // Zeroing the count stops the rows from being visited again; the array slots still hold
        // their references.
        this.constraintCount = 0;
    }

    /**
     * Passes the given row to each registered row's updateFromRow, then empties the list the same
     * way apply does.
     */
    public final void applyExcept(LinearSystem linearSystem, ArrayRow constraint) {
        int count = this.constraintCount;
        for (int i = 0; i < count; i++) {
            this.constraints[i].updateFromRow(linearSystem, constraint, false);
        }
        this.constraintCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.index;
    }
}
