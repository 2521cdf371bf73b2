/*
 * Fills a LazyListScope with a stats screen's rows. f adds five items on every call (header,
 * list/detail, main list, actions, keyword item) and up to two more when conditions hold: a banner
 * when showBanner is true and a footer while statsValue holds a CityMateStatsDTO. The constructor
 * only stores the caller's states, flags and services. Each item lambda gets the subset it needs,
 * and StatsListContent and StatsActionsContent both receive several of the same MutableState
 * holders plus scope, client, store and callbacks.
 */
package unnamed;

import android.content.Context;

import com.dream.pan3car.CityMateStatsDTO;
import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.LinkedHashSet;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements kx0's single-argument f. The fields are set once in the constructor and only handed
 * to the item lambdas.
 */
public final class StatsPanelContent implements kx0 {
    public final CoroutineScope coroutineScope;
    public final DigitalKeyController statsSource;
    public final Pan3ApiClient apiClient;
    public final Pan3Repository store;
    public final Context context;
    /**
     * Used only by the header item, together with headerState.
     */
    public final boolean showSummary;
    /**
     * The same set instance is passed to the banner item and to the main list item.
     */
    public final LinkedHashSet selectedIds;
    public final ControlChannel callbacks;
    public final boolean isEditable;
    public final Function1 onSelect;
    public final Function2 onItemClick;
    public final Function1 onRefresh;
    public final MutableState loadingState;
    public final boolean isRefreshing;
    public final MutableState errorState;
    public final MutableState emptyState;
    public final HistoryRecord history;
    public final MutableState totalCount;
    public final MutableState highlightState;
    public final MutableState keywordState;
    public final MutableState categoryFilter;
    public final MutableState dateRange;
    public final MutableState pageState;
    public final MutableState sortState;
    public final MutableState sortOrder;
    public final MutableState sortLabel;
    public final MutableState filterState;
    public final Function0 onBack;
    public final State headerState;
    public final MutableState lastUpdated;
    /**
     * Read on each f call. A null value leaves the footer out of the list.
     */
    public final MutableState statsValue;
    public final MutableState pageSize;
    public final MutableState pageIndex;
    public final List items;
    /**
     * Decides whether the banner item built from history, selectedIds, keywordState, sortState and
     * pageState is added.
     */
    public final boolean showBanner;
    public final State listState;
    public final State detailState;

    /**
     * Parameter order differs from field order, and the selected parameter is stored as
     * selectedIds. Many parameters share the type MutableState, so a swapped argument compiles
     * silently.
     */
    public StatsPanelContent(boolean showBanner, boolean showSummary, State headerState, State listState, State detailState, HistoryRecord history, LinkedHashSet selected, MutableState keywordState, MutableState sortState, MutableState pageState, List items, ControlChannel callbacks, boolean isEditable, CoroutineScope coroutineScope, Context context, Pan3Repository store, Pan3ApiClient apiClient, Function1 onRefresh, MutableState loadingState, boolean isRefreshing, MutableState errorState, Function1 onSelect, MutableState emptyState, MutableState filterState, DigitalKeyController statsSource, MutableState sortOrder, MutableState sortLabel, MutableState dateRange, MutableState categoryFilter, MutableState pageSize, MutableState totalCount, MutableState pageIndex, Function2 onItemClick, MutableState highlightState, Function0 onBack, MutableState lastUpdated, MutableState statsValue) {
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

    /**
     * Runs with the LazyListScope as receiver and returns Unit. The items it adds follow the flags
     * and statsValue present at that call.
     */
    @Override
    public final Object f(Object receiver) {
        LazyListScope lazyColumn = (LazyListScope) receiver;
        // A null receiver throws NullPointerException here, before any item is added.
        lazyColumn.getClass();
        LockControlContent statsHeader = new LockControlContent(3, this.headerState, this.showSummary);
        // Each item is added with a null first argument and a distinct fixed key in its
        // ComposableLambdaImpl. The true argument marks the lambda as tracked.
        LaunchScope.item(lazyColumn, null, new ComposableLambdaImpl(-5477953, true, statsHeader), 3);
        // ComposeCaseLambda variant 13 reads listState and detailState.
        ComposeCaseLambda loadingItem = new ComposeCaseLambda(13, this.listState, this.detailState);
        LaunchScope.item(lazyColumn, null, new ComposableLambdaImpl(-2001256074, true, loadingItem), 3);
        // When showBanner is false, the main list directly follows the list/detail item.
        if (this.showBanner) {
            ComposableLambda summaryCard = new ComposableLambda(this.history, this.selectedIds, this.keywordState, this.sortState, this.pageState);
            LaunchScope.item(lazyColumn, null, new ComposableLambdaImpl(659814810, true, summaryCard), 3);
        }
        // The main list receives twenty-four values, including the shared sort, filter, paging and
        // selection states.
        StatsListContent listContent = new StatsListContent(this.items, this.selectedIds, this.callbacks, this.isEditable, this.coroutineScope, this.context, this.store, this.apiClient, this.onRefresh, this.loadingState, this.isRefreshing, this.errorState, this.onSelect, this.emptyState, this.keywordState, this.filterState, this.statsSource, this.sortOrder, this.sortLabel, this.dateRange, this.categoryFilter, this.pageSize, this.totalCount, this.pageIndex);
        LaunchScope.item(lazyColumn, null, new ComposableLambdaImpl(-1944442633, true, listContent), 3);
        // The actions item shares sortOrder, keywordState, filterState, sortLabel, emptyState,
        // statsSource and sortState with other items, and it alone gets onItemClick,
        // highlightState, onBack and lastUpdated.
        StatsActionsContent pagination = new StatsActionsContent(this.sortOrder, this.coroutineScope, this.apiClient, this.keywordState, this.filterState, this.statsSource, this.sortLabel, this.emptyState, this.store, this.onSelect, this.onRefresh, this.onItemClick, this.sortState, this.highlightState, this.onBack, this.lastUpdated);
        LaunchScope.item(lazyColumn, null, new ComposableLambdaImpl(-1887629192, true, pagination), 3);
        // SliderLambda variant 5 is built from keywordState only.
        SliderLambda selectionActions = new SliderLambda(this.keywordState, 5);
        LaunchScope.item(lazyColumn, null, new ComposableLambdaImpl(-1830815751, true, selectionActions), 3);
        // With statsValue null, the keyword item stays last. Otherwise ValueCaseLambda variant 7
        // wraps this exact DTO object.
        CityMateStatsDTO statsDto = (CityMateStatsDTO) this.statsValue.getValue();
        if (statsDto != null) {
            ValueCaseLambda footer = new ValueCaseLambda(statsDto, 7);
            LaunchScope.item(lazyColumn, null, new ComposableLambdaImpl(1540168766, true, footer), 3);
        }
        return Unit.INSTANCE;
    }
}
