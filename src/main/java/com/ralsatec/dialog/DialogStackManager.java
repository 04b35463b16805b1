/*
 * Keeps a stack of StackedDialog objects per Activity in a static map and forwards activity events
 * to the top dialog that is not finished. The walks in onActivityResumed, pauseTop, resumeTop,
 * onActivityResult and onNewIntent share one pattern. Each peeks at the top, drops finished
 * entries until a live one is found, acts on it and stops, or returns at once on a null entry.
 * openWithTransition builds a dialog by reflection, pauses the current top or schedules its
 * destruction, then shows and pushes the new one. closeAll tears down a whole stack and
 * back-presses the activity.
 */
package com.ralsatec.dialog;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

public final class DialogStackManager {

    /**
     * Entries are created only by push and removed only by closeAll. Until then the map keeps a
     * strong reference to the Activity key.
     */
    private static Map<Activity, Stack<StackedDialog>> dialogStacks = new HashMap<Activity, Stack<StackedDialog>>();

    /**
     * A single flag shared by all activities, so the last pause or resume of any activity wins.
     * openWithTransition reads it to decide whether a new dialog gets onResume immediately.
     */
    private static boolean resumed = false;

    public static void onActivityPaused(Activity activity) {
        resumed = false;
        pauseTop(activity);
    }

    /**
     * 页面唤醒
     */
    public static void onActivityResumed(Activity activity) {
        try {
            resumed = true;
            Stack<StackedDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            while (!stack.empty()) {
                StackedDialog dialog = stack.peek();
                // A null top ends the walk without touching the entries beneath it.
                if (dialog == null) {
                    return;
                }
                if (!dialog.isFinished()) {
                    dialog.onResume();
                    break;
                } else {
                    // Stack.remove(Object) removes the first equal element. Since push rejects
                    // duplicates, that element is the peeked top.
                    stack.remove(dialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void pauseTop(Activity activity) {
        try {
            Stack<StackedDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            while (!stack.empty()) {
                StackedDialog dialog = stack.peek();
                if (dialog == null) {
                    return;
                }
                if (!dialog.isFinished()) {
                    dialog.onPause();
                    break;
                } else {
                    stack.remove(dialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回当前对话框
     */
    public static StackedDialog currentDialog(Activity activity) {
        try {
            Stack<StackedDialog> dialogs = getStack(activity);
            if (dialogs == null) {
                return null;
            }

            if (dialogs.empty()) {
                return null;
            } else {
                // The top is returned without checking isFinished, so it may be a finished dialog
                // that no walk has dropped yet.
                return dialogs.peek();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Stack<StackedDialog> getStack(Activity activity) {
        return getOrCreateStack(activity, false);
    }

    private static Stack<StackedDialog> getOrCreateStack(Activity activity, boolean createIfNotExist) {
        try {
            Stack<StackedDialog> stack = dialogStacks.get(activity);
            // Only push passes true. Every read path therefore returns null for an activity that
            // never had a dialog pushed.
            if (stack == null && createIfNotExist) {
                stack = new Stack<>();
                dialogStacks.put(activity, stack);
            }
            return stack;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回stack中窗口的个数
     */
    public static int getDialogCount(Activity activity) {
        try {
            Stack<StackedDialog> stack = getStack(activity);
            if (stack == null) {
                return 0;
            }
            // Finished dialogs still on the stack are counted until something prunes them.
            return stack.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 对话框的onActivityResult
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Stack<StackedDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            StackedDialog dialog;

            while (!stack.empty()) {
                dialog = stack.peek();
                if (dialog == null) {
                    return;
                }
                if (!dialog.isFinished()) {
                    // Only the top live dialog receives the result; dialogs below it are never
                    // offered it.
                    dialog.onActivityResult(requestCode, resultCode, data);
                    break;
                } else {
                    stack.remove(dialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对话框的onNewIntent
     */
    public static void onNewIntent(Activity activity, Intent intent) {
        try {
            Stack<StackedDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            StackedDialog dialog;

            while (!stack.empty()) {
                dialog = stack.peek();
                if (dialog == null) {
                    return;
                }
                if (!dialog.isFinished()) {
                    dialog.onNewIntent(intent);
                    break;
                } else {
                    stack.remove(dialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击返回键响应
     */
    public static void onBack(Activity activity) {
        try {
            dismissTop(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启对话框
     */
    public static void openWithTransition(final Activity activity, Class<? extends SdkDialog> dialogClass,
                                          Map<String, Object> params, boolean transition) {
        try {
            // 清理已经结束的
            removeFinished(activity);
            // Finished dialogs were pruned just before this, so currentDialog below sees a live
            // top or null. The class needs a public constructor taking one Activity; otherwise the
            // reflection exception is printed and nothing opens.
            SdkDialog dialog = dialogClass.getConstructor(Activity.class).newInstance(activity);
            dialog.setArguments(params);
            dialog.prepare();
            if (resumed) {
                dialog.onResume();
            }
            StackedDialog current = currentDialog(activity);
            if (current != null) {
                if (transition) {
                    // With a transition, the old dialog is destroyed 500 ms later through the new
                    // dialog's postDelayed, after the new one has been shown. destroyDialog does
                    // not pop it, so later walks drop it once isFinished returns true. Without a
                    // transition, the old dialog is only paused and stays below the new one.
                    dialog.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            destroyDialog(current);
                        }
                    }, 500);
                } else {
                    current.onPause();
                }
            }
            // 开启新的窗口
            if (activity.isFinishing() || activity.isDestroyed()) {
                // This check comes after the previous top was already paused or scheduled for
                // destruction. Returning here leaves that change in place with no new dialog
                // shown.
                return;
            }
            dialog.show();
            // The dialog is pushed after show(), so during show() currentDialog still reports the
            // previous top.
            push(activity, dialog);
            dialog.onDetached();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启对话框
     */
    public static void open(Activity activity, Class<? extends SdkDialog> dialogClass, Map<String, Object> params) {
        openWithTransition(activity, dialogClass, params, false);
    }

    /**
     * Builds params for open, e.g. createParams().with("type", 1).with("title", text).
     */
    public static ParamMap<String, Object> createParams() {
        return new ParamMap<>();
    }

    /**
     * 关闭该activity下的所有dialog
     */
    public static synchronized void closeAll(Activity activity) {
        // backPressOnClose is never reassigned, so this form always requests the activity
        // back-press afterwards.
        closeAll(activity, backPressOnClose);
    }

    private static boolean backPressOnClose = true;

    /**
     * 关闭该activity下的所有dialog，并执行activity的返回
     *
     * @param backPress 是否执行返回
     */
    public static synchronized void closeAll(Activity activity, boolean backPress) {
        try {
            Stack<StackedDialog> stack = getStack(activity);
            // With no stack, the activity is still back-pressed, so callers see the same final
            // step either way.
            if (stack == null) {
                // 执行Activity的返回
                backPressActivity(activity, backPress);
                return;
            }
            // 存在多个dialog存在，一个个关闭
            Iterator<StackedDialog> iterator = stack.iterator();
            // The Stack iterator runs from bottom to top, so the oldest live dialog is destroyed
            // first. Finished and null entries are removed without being destroyed.
            while (iterator.hasNext()) {
                StackedDialog dialog = iterator.next();
                if (dialog != null && !dialog.isFinished()) {
                    destroyDialog(dialog);
                }
                iterator.remove();
            }
            // Dropping the map entry means the next push creates a fresh stack for this activity.
            dialogStacks.remove(activity);
            backPressActivity(activity, backPress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭dialog
     */
    public static void destroyDialog(StackedDialog dialog) {
        try {
            // The order is close, onPause, then onRecycle. The entry is not removed from any stack
            // here, and an exception in one step skips the rest.
            dialog.close();
            dialog.onPause();
            dialog.onRecycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void resumeTop(Activity activity) {
        try {
            Stack<StackedDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            while (!stack.empty()) {
                StackedDialog dialog = stack.peek();
                if (dialog == null) {
                    return;
                }
                if (!dialog.isFinished()) {
                    dialog.onResume();
                    // Unlike onActivityResumed, this also calls show() on the live top.
                    dialog.show();
                    break;
                } else {
                    stack.remove(dialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭最上层dialog
     */
    public static void dismissTop(Activity activity) {
        try {
            Stack<StackedDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            StackedDialog dialog;

            while (!stack.empty()) {
                // Popping rather than peeking discards every finished entry above the first live
                // one, which is then destroyed. A null entry has already been popped when the walk
                // returns.
                dialog = stack.pop();
                if (dialog == null) {
                    return;
                }
                if (!dialog.isFinished()) {
                    destroyDialog(dialog);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从栈中移除
     */
    public static synchronized void remove(Activity activity, StackedDialog dialog) {
        try {
            Stack<StackedDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }
            // The dialog can be removed from any position in the stack, not only the top.
            if (dialog != null && stack.contains(dialog)) {
                stack.remove(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeFinished(Activity activity) {
        try {

            Stack<StackedDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }
            if (stack.empty()) {
                return;
            }

            // 移除已经结束的dialog
            Iterator<StackedDialog> iterator = stack.iterator();
            StackedDialog dialog;
            while (iterator.hasNext()) {
                dialog = iterator.next();
                // Null entries are kept; only non-null finished dialogs are removed.
                if (dialog != null && dialog.isFinished()) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The iterator's current entry is removed when it is null, finished, or a live dialog of
     * exactly the given class, which is destroyed first. A live dialog of any other class,
     * including a subclass, stays.
     */
    private static synchronized void removeOfClass(Iterator<StackedDialog> iterator, StackedDialog dialog,
                                                   Class<? extends StackedDialog> dialogClass) {
        try {
            if (dialog != null && !dialog.isFinished()) {
                if (!dialog.getClass().getName().equals(dialogClass.getName())) {
                    return;
                }
                destroyDialog(dialog);
            }
            iterator.remove();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将对话框入栈
     */
    public static synchronized void push(final Activity activity, StackedDialog dialog) {
        try {
            Stack<StackedDialog> dialogs = getOrCreateStack(activity, true);
            if (dialogs == null) {
                return;
            }
            // Null and an instance already on the stack are ignored, so a dialog appears in a
            // stack at most once.
            if (dialog != null && !dialogs.contains(dialog)) {
                dialogs.push(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void backPressActivity(Activity activity, boolean backPress) {
        try {
            if (backPress && !activity.isFinishing()) {
                // Skipped when the activity is already finishing. overridePendingTransition(0, 0)
                // removes the transition animation for this back navigation.
                activity.onBackPressed();
                activity.overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onDestroyActivity(Activity activity) {
        try {
            // Without a stack nothing happens. The dialogs are closed without a back-press: the
            // activity is already being destroyed, perhaps only for a configuration change.
            if (getStack(activity) == null) {
                return;
            }
            closeAll(activity, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("serial")
    public static class ParamMap<K, V> extends HashMap<K, V> {

        /**
         * Returns this, so puts can be chained.
         */
        public ParamMap<K, V> with(K key, V value) {
            super.put(key, value);
            return this;
        }

    }

}
