/*
 * Base popup for the account windows; each subclass passes its inflated view and WindowId, and
 * WindowManager's stack drives navigation. Touches outside the content view are swallowed, and the
 * back button is hidden when the stack is empty. Dismissal goes through an operation flag: a plain
 * dismiss becomes a back request, while Back and Hide really close the popup. createWindowById
 * maps each WindowId to a new subclass instance.
 */
package com.obterex.account.views;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.obterex.account.R;

public abstract class BaseWindow extends PopupWindow {

  protected WindowId windowId;
  private View view;
  /**
   * Stays None until back() or hide() sets it; dismiss() reads it to decide whether to really
   * close, then resets it to None.
   */
  private Operation operation;

  private enum Operation {
    None, Back, Hide
  }

  public BaseWindow(View view, WindowId windowId) {
    super(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    this.view = view;
    this.windowId = windowId;
    operation = Operation.None;

    setBackgroundDrawable(null);
    setTouchable(true);
    setFocusable(true);
    setOutsideTouchable(false);
    // Swallow touches that fall outside the content view
    setTouchInterceptor(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        Rect rect = new Rect();
        BaseWindow.this.view.getHitRect(rect);
        // Returning true consumes the event; a touch at (500,10) against a hit rect of
        // (0,0,400,300) falls outside and is swallowed.
        return !rect.contains((int) event.getX(), (int) event.getY());
      }
    });

    ImageButton backBtn = (ImageButton) view.findViewById(R.id.com_obterex_sdk_account_back_button);
    if (backBtn != null) {
      // The stack size is read once, at construction, so a window built while the stack is empty
      // keeps its back button invisible.
      if (WindowManager.getInstance().getStackSize() < 1) {
        backBtn.setVisibility(View.INVISIBLE);
      } else {
        backBtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
            back();
          }
        });
      }
    }
  }

  public void reload() {
  }

  public static BaseWindow createWindowById(WindowId windowId) {
    BaseWindow window;
    switch (windowId) {
      case MainLogin:
        window = new MainLoginWindow();
        break;
      case EmailLogin:
        window = new EmailLoginWindow();
        break;
      case Register:
        window = new RegisterWindow();
        break;
      case BindAccount:
        window = new BindAccountWindow();
        break;
      case BindAccountWithEmail:
        window = new BindAccountWithEmailWindow();
        break;
      case ResetPassword:
        window = new ResetPasswordWindow();
        break;
      case ChangePassword:
        window = new ChangePasswordWindow();
        break;
      case SwitchAccount:
        window = new SwitchAccountWindow();
        break;
      case UserCenter:
        window = new UserCenterWindow();
        break;
      case SwitchToBoundAccount:
        window = new SwitchToBoundAccountWindow();
        break;
      case AccountMismatch:
        window = new AccountMismatchWindow();
        break;
      default:
        // WindowIds without a case yield null, which callers must handle.
        window = null;
        break;
    }
    return window;
  }

  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
    super.showAtLocation(parent, gravity, x, y);
    reload();
  }

  @Override
  public void dismiss() {
    if (!operation.equals(Operation.None)) {
      super.dismiss();
      setOperation(Operation.None);
    } else {
      // A dismiss not started by back() or hide() becomes a back request, which leaves the popup
      // open when back() declines.
      back();
    }
  }

  protected void back() {
    if (WindowManager.getInstance().getStackSize() > 1 || canBeClosedByUser()) {
      setOperation(Operation.Back);
      WindowManager.getInstance().popWindow();
    }
  }

  protected void hide() {
    setOperation(Operation.Hide);
    dismiss();
  }

  protected boolean canBeClosedByUser() {
    return false;
  }

  private synchronized void setOperation(Operation operation) {
    this.operation = operation;
  }

}
