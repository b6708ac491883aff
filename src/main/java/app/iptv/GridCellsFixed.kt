/*
 * GridCells that delegates every call to GridCells.Fixed with the given cell count.
 */
package app.iptv

import androidx.compose.foundation.lazy.grid.GridCells

class GridCellsFixed(count: Int) : GridCells by GridCells.Fixed(count)
