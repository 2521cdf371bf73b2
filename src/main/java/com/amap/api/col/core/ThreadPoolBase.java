/*
 * Runs PoolTask jobs on the protected executor, which must be set and not shut down before addTask
 * accepts anything. addTask wraps each task in a TimedTask, skips it if an equal task is still
 * pending, submits it and records its Future in the futures map. A shared callback, attached
 * before submission, handles start, finish and cancel events: it logs wait and run times and
 * removes the task from the map, cancelling its Future on cancel. Each submission, rejection,
 * finish and cancel also logs the executor's sizes, queue length and pending count through
 * logPoolStatus.
 */
package com.amap.api.col.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.HashAndBuildHelper;
import unnamed.MessageFormatter;
import unnamed.StringConcat;

public abstract class ThreadPoolBase {
	protected ThreadPoolExecutor executor;
	/**
	 * Pending tasks keyed by their TimedTask wrapper; because TimedTask equality and hash follow
	 * the wrapped task, two wrappers of one task share one entry. Its size is the pending count in
	 * status logs.
	 */
	private ConcurrentHashMap<PoolTask, Future<?>> futures = new ConcurrentHashMap<>();
	protected String poolName = "";
	
	// 定义任务回调
	protected PoolTask.Callback callback = new PoolTask.Callback() {
		@Override
		public final void onStart(PoolTask task) {
			// 记录任务开始执行
			if (task instanceof TimedTask) {
				TimedTask timedTask = (TimedTask) task;
				timedTask.markStarted();
				
				// 记录任务开始执行日志
				Logger2.info("AMapThreadPool", "[" + poolName + "] Task started executing | task=" 
					+ timedTask.getTaskName(), false);
			} else {
				// 记录任务开始执行日志
				Logger2.info("AMapThreadPool", "[" + poolName + "] Task started executing | task=" 
					+ task.getClass().getSimpleName(), false);
			}
		}

		// Logs timings, then drops the task from futures without cancelling its Future, so an
		// equal task can be added again, and finally logs pool status.
		@Override
		public final void onFinish(PoolTask task) {
			// 计算任务执行时间
			String taskName;
			if (task instanceof TimedTask) {
				TimedTask timedTask = (TimedTask) task;
				// markFinished stamps the finish time and returns the run time. For example,
				// submit at 1000 ms, start at 1040 and finish at 1100 give waitTime=40 and
				// executeTime=60.
				long executeTime = timedTask.markFinished();
				taskName = timedTask.getTaskName();
				
				StringBuilder message = new StringBuilder("[");
				HashAndBuildHelper.appendParts(message, poolName, "] Task finished | task=", taskName, 
					" | waitTime=");
				message.append(timedTask.getStartTime() - timedTask.getSubmitTime());
				message.append("ms | executeTime=");
				message.append(executeTime);
				message.append("");
				
				// 记录任务完成日志
				Logger2.info("AMapThreadPool", message.toString(), false);
			} else {
				taskName = task.getClass().getSimpleName();
				// 记录任务完成日志
				Logger2.info("AMapThreadPool", MessageFormatter.join(new StringBuilder("["), poolName, "] Task finished | task=", 
					taskName), false);
			}

			// 从任务队列中移除任务
			removeTask(task, false);
			
			// 记录线程池状态
			logPoolStatusOf(ThreadPoolBase.this, "Task completed (" + taskName + ")");
		}

		// Removes the task from futures and cancels its Future with interruption allowed, then
		// logs pool status; a task already gone from the map is only logged.
		@Override
		public final void onCancel(PoolTask task) {
			// 记录任务取消
			String taskName;
			if (task instanceof TimedTask) {
				TimedTask timedTask = (TimedTask) task;
				taskName = timedTask.getTaskName();
			} else {
				taskName = task.getClass().getSimpleName();
			}
			
			// 记录任务取消日志
			Logger2.info("AMapThreadPool", MessageFormatter.join(new StringBuilder("["), poolName, "] Task cancelled | task=", 
				taskName), false);
			
			// 从任务队列中移除任务
			removeTask(task, true);
			
			// 记录线程池状态
			logPoolStatusOf(ThreadPoolBase.this, "Task cancelled (" + taskName + ")");
		}

	};

	/**
	 * 记录线程池状态
	 * @param action 操作描述
	 */
	private void logPoolStatus(String action) {
		// Does nothing until an executor is set. Output reads pool=current/core/max, e.g.
		// pool=2/4/8 | active=1 | queue=0 | pending=3 | completed=10, where pending counts futures
		// entries, not executor queue items.
		if (executor != null) {
			StringBuilder status = new StringBuilder("[");
			HashAndBuildHelper.appendParts(status, poolName, "] ", action, " | pool=");
			status.append(executor.getPoolSize());
			status.append("/");
			status.append(executor.getCorePoolSize());
			status.append("/");
			status.append(executor.getMaximumPoolSize());
			status.append(" | active=");
			status.append(executor.getActiveCount());
			status.append(" | queue=");
			status.append(executor.getQueue().size());
			status.append(" | pending=");
			status.append(futures.size());
			status.append(" | completed=");
			status.append(executor.getCompletedTaskCount());
			Logger2.info("AMapThreadPool", status.toString(), false);
		}
	}

	/**
	 * 添加任务到线程池
	 * @param task 线程任务
	 */
	public synchronized void addTask(PoolTask task) {
		// 包装任务以记录执行时间
		PoolTask timedTask = task instanceof TimedTask ? task : new TimedTask(task);
		
		// Because the task is wrapped first, the duplicate check compares by the wrapped task, so
		// re-adding a task that has not yet finished or been cancelled is logged and ignored.
		if (isTaskQueued(timedTask)) {
			String taskName = timedTask instanceof TimedTask ? ((TimedTask) timedTask).getTaskName() : timedTask.getClass().getSimpleName();
			Logger2.info("AMapThreadPool", MessageFormatter.join(new StringBuilder("["), poolName, "] Task already in queue, skip | task=", 
				taskName), false);
			return;
		}
		
		// 确保线程池不为null
		if (executor == null || executor.isShutdown()) {
			// A missing or shut-down executor drops the task with only an error log, and nothing
			// enters futures.
			String taskName = timedTask instanceof TimedTask ? ((TimedTask) timedTask).getTaskName() : timedTask.getClass().getSimpleName();
			Logger2.error("AMapThreadPool", MessageFormatter.join(new StringBuilder("["), poolName, "] ThreadPool is null or shutdown, skip | task=", 
				taskName), false);
			return;
		}
		
		// 先设置回调，再提交任务
		timedTask.callback = callback;
		// The callback was set just above, before submit, so a worker that picks the task up at
		// once already sees it.
		Future<?> future;
		
		// The submit time is stamped before submit, so waitTime includes time spent in the
		// executor queue.
		try {
			if (timedTask instanceof TimedTask) {
				((TimedTask) timedTask).markSubmitted();
			}
			
			future = executor.submit(timedTask);
			String taskName = timedTask instanceof TimedTask ? ((TimedTask) timedTask).getTaskName() : timedTask.getClass().getSimpleName();
			
			// 记录任务提交日志
			Logger2.info("AMapThreadPool", "[" + poolName + "] Task submitted | task=" + taskName + 
				" | queue=" + executor.getQueue().size() + " | pending=" + futures.size(), false);
		} catch (RejectedExecutionException e) {
			// A rejected task is logged with its reason and the pool status, reported to
			// ErrorLogger, and never enters futures, so a later addTask may submit it again.
			String taskName = timedTask instanceof TimedTask ? ((TimedTask) timedTask).getTaskName() : timedTask.getClass().getSimpleName();
			StringBuilder message = new StringBuilder("[");
			HashAndBuildHelper.appendParts(message, poolName, "] Task rejected | task=", taskName, " | reason=");
			Logger2.error("AMapThreadPool", message.append(e.getMessage()).toString(), false);
			// 记录线程池状态
			logPoolStatus(StringConcat.appendAndBuild(new StringBuilder("Task rejected ("), taskName, ")"));
			ErrorLogger.logError(e, "TPool", "addTask");
			return;
		}
		
		if (future == null) {
			return;
		}
		
		// The entry is added only after submit returns; the nested lock on this is reentrant
		// because addTask already holds it. A failed put is logged and leaves the task running
		// without a map entry.
		synchronized (this) {
			try {
				futures.put(timedTask, future);
			} catch (Throwable e) {
				ErrorLogger.logError(e, "TPool", "addQueue");
				e.printStackTrace();
			}
		}
		
		// 记录线程池状态
		logPoolStatus(StringConcat.concatThree("After task submission (", (timedTask instanceof TimedTask ? ((TimedTask) timedTask).getTaskName() : timedTask.getClass().getSimpleName()), ")"));
	}

	/**
	 * 记录线程池状态
	 * @param tp 线程池基类
	 * @param action 操作描述
	 */
	public static void logPoolStatusOf(ThreadPoolBase tp, String action) {
		// Lets code that holds a pool reference call its private status logger; the callback
		// passes its enclosing pool.
		tp.logPoolStatus(action);
	}

	public Executor getExecutor() {
		return executor;
	}

	/**
	 * 任务是否已经在队列中
	 * @param task 线程任务
	 * @return 是否在队列
	 */
	public synchronized final boolean isTaskQueued(PoolTask task) {
		// An exception from the lookup is logged and counted as not queued, so addTask would then
		// submit the task.
		boolean contain = false;
		try {
			contain = futures.containsKey(task);
		} catch (Throwable e) {
			ErrorLogger.logError(e, "TPool", "contain");
			e.printStackTrace();
		}
		return contain;
	}

	/**
	 * 从任务队列中移除任务，cancel 为 true 时同时取消该任务
	 * @param task 线程任务
	 * @param cancel 是否取消任务
	 */
	public final synchronized void removeTask(PoolTask task, boolean cancel) {
		// With cancel false the Future is only dropped from the map; with cancel true it is also
		// cancelled with interruption. Removing an absent task changes nothing.
		try {
			Future<?> future = futures.remove(task);
			if (cancel && future != null) {
				future.cancel(true);
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e, "TPool", "removeQueue");
			e.printStackTrace();
		}
	}

	/**
	 * 带时间记录的任务包装类，用于记录任务执行时间
	 */
	public static final class TimedTask extends PoolTask {
		/**
		 * Wall-clock milliseconds, stamped in the order submit, start, finish by addTask and the
		 * callback; any stamp not yet taken stays 0.
		 */
		private final PoolTask wrappedTask;
		private long submitTime;
		private long startTime;
		private long finishTime;

		public TimedTask(PoolTask task) {
			this.wrappedTask = task;
		}

		public final void markSubmitted() {
			submitTime = System.currentTimeMillis();
		}

		public final void markStarted() {
			startTime = System.currentTimeMillis();
		}

		/**
		 * If markStarted never ran, startTime is 0 and the result is the raw current time rather
		 * than a duration.
		 */
		public final long markFinished() {
			finishTime = System.currentTimeMillis();
			return finishTime - startTime;
		}

		public final long getSubmitTime() {
			return submitTime;
		}

		public final long getStartTime() {
			return startTime;
		}

		@Override
		public final void runTask() {
			wrappedTask.runTask();
		}

		/**
		 * Equal to another wrapper of an equal task, or to any object the wrapped task equals;
		 * since hashCode delegates too, map keys compare by the wrapped task.
		 */
		@Override
		public final boolean equals(Object obj) {
			if (obj instanceof TimedTask) {
				return wrappedTask.equals(((TimedTask) obj).wrappedTask);
			}
			return wrappedTask.equals(obj);
		}

		@Override
		public final int hashCode() {
			return wrappedTask.hashCode();
		}

		@Override
		public final String toString() {
			return wrappedTask.toString();
		}

		/**
		 * Uses the wrapped task's class, so logs show the real task type rather than TimedTask.
		 */
		public final String getTaskName() {
			return wrappedTask.getClass().getSimpleName();
		}
	}
}
