package unnamed;

import android.content.Context;

import com.dream.pan3car.CityMateStatsDTO;
import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Fills a lazy list: f receives the list scope and appends rows, and every row reads the same
 * state objects held here.
 */
public final class StatsPanelContent implements kx0 {
    public final m50 coroutineScope;
    public final DigitalKeyController statsSource;
    public final Pan3ApiClient apiClient;
    public final Pan3Repository store;
    public final Context context;
    public final boolean showSummary;
    public final LinkedHashSet selectedIds;
    public final Listener2 callbacks;
    public final boolean isEditable;
    public final kx0 onSelect;
    public final mx0 onItemClick;
    public final kx0 onRefresh;
    public final bx1 loadingState;
    public final boolean isRefreshing;
    public final bx1 errorState;
    public final bx1 emptyState;
    public final HistoryRecord history;
    public final bx1 totalCount;
    public final bx1 highlightState;
    public final bx1 keywordState;
    public final bx1 categoryFilter;
    public final bx1 dateRange;
    public final bx1 pageState;
    public final bx1 sortState;
    public final bx1 sortOrder;
    public final bx1 sortLabel;
    public final bx1 filterState;
    public final ix0 onBack;
    public final ProgressState headerState;
    public final bx1 lastUpdated;
    public final bx1 statsValue;
    public final bx1 pageSize;
    public final bx1 pageIndex;
    public final List items;
    public final boolean showBanner;
    public final ProgressState listState;
    public final ProgressState detailState;

    /**
     * Parameters come in a different order from the fields, so callers must follow this list. For
     * example, selected is stored as selectedIds.
     */
    public StatsPanelContent(boolean showBanner, boolean showSummary, ProgressState headerState, ProgressState listState, ProgressState detailState, HistoryRecord history, LinkedHashSet selected, bx1 keywordState, bx1 sortState, bx1 pageState, List items, Listener2 callbacks, boolean isEditable, m50 coroutineScope, Context context, Pan3Repository store, Pan3ApiClient apiClient, kx0 onRefresh, bx1 loadingState, boolean isRefreshing, bx1 errorState, kx0 onSelect, bx1 emptyState, bx1 filterState, DigitalKeyController statsSource, bx1 sortOrder, bx1 sortLabel, bx1 dateRange, bx1 categoryFilter, bx1 pageSize, bx1 totalCount, bx1 pageIndex, mx0 onItemClick, bx1 highlightState, ix0 onBack, bx1 lastUpdated, bx1 statsValue) {
        this.showBanner = showBanner;
        this.showSummary = showSummary;
        this.headerState = headerState;
        this.listState = listState;
        this.detailState = detailState;
        this.history = history;
        this.selectedIds = selected;
        this.keywordState = keywordState;
        this.sortState = sortState;
        this.pageState = pageState;
        this.items = items;
        this.callbacks = callbacks;
        this.isEditable = isEditable;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.store = store;
        this.apiClient = apiClient;
        this.onRefresh = onRefresh;
        this.loadingState = loadingState;
        this.isRefreshing = isRefreshing;
        this.errorState = errorState;
        this.onSelect = onSelect;
        this.emptyState = emptyState;
        this.filterState = filterState;
        this.statsSource = statsSource;
        this.sortOrder = sortOrder;
        this.sortLabel = sortLabel;
        this.dateRange = dateRange;
        this.categoryFilter = categoryFilter;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.pageIndex = pageIndex;
        this.onItemClick = onItemClick;
        this.highlightState = highlightState;
        this.onBack = onBack;
        this.lastUpdated = lastUpdated;
        this.statsValue = statsValue;
    }

    @Override
    public final Object f(Object receiver) {
        wj1 lazyColumn = (wj1) receiver;
        lazyColumn.getClass();
        LockControlContent statsHeader = new LockControlContent(3, this.headerState, this.showSummary);
        wj1.R(lazyColumn, null, new g00(-5477953, statsHeader, true), 3);
        ComposeCaseLambda loadingItem = new ComposeCaseLambda(13, this.listState, this.detailState);
        wj1.R(lazyColumn, null, new g00(-2001256074, loadingItem, true), 3);
        // The summary row depends on showBanner, not showSummary; showSummary only goes to the
        // header.
        if (this.showBanner) {
            SummaryCardContent summaryCard = new SummaryCardContent(this.history, this.selectedIds, this.keywordState, this.sortState, this.pageState);
            wj1.R(lazyColumn, null, new g00(659814810, summaryCard, true), 3);
        }
        // Gets the same selectedIds reference as the summary card, plus the same keywordState and
        // sortOrder objects used by the other rows.
        StatsListContent listContent = new StatsListContent(this.items, this.selectedIds, this.callbacks, this.isEditable, this.coroutineScope, this.context, this.store, this.apiClient, this.onRefresh, this.loadingState, this.isRefreshing, this.errorState, this.onSelect, this.emptyState, this.keywordState, this.filterState, this.statsSource, this.sortOrder, this.sortLabel, this.dateRange, this.categoryFilter, this.pageSize, this.totalCount, this.pageIndex);
        wj1.R(lazyColumn, null, new g00(-1944442633, listContent, true), 3);
        StatsActionsContent pagination = new StatsActionsContent(this.sortOrder, this.coroutineScope, this.apiClient, this.keywordState, this.filterState, this.statsSource, this.sortLabel, this.emptyState, this.store, this.onSelect, this.onRefresh, this.onItemClick, this.sortState, this.highlightState, this.onBack, this.lastUpdated);
        wj1.R(lazyColumn, null, new g00(-1887629192, pagination, true), 3);
        SliderLambda selectionActions = new SliderLambda(this.keywordState, 5);
        wj1.R(lazyColumn, null, new g00(-1830815751, selectionActions, true), 3);
        // statsValue is read each time f runs. The footer is added only while it holds a non-null
        // value, and the cast throws if it holds anything but a CityMateStatsDTO.
        CityMateStatsDTO statsDto = (CityMateStatsDTO) this.statsValue.getValue();
        if (statsDto != null) {
            ValueCaseLambda footer = new ValueCaseLambda(statsDto, 7);
            wj1.R(lazyColumn, null, new g00(1540168766, footer, true), 3);
        }
        return ak3.a;
    }
}
