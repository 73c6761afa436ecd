/*
 * Fills HomePageActivity's userId from the launching Intent's long extra "userId", keeping the
 * field's current value when the extra is absent; the target is cast, so it must be a
 * HomePageActivity.
 */
package com.evvovia.homepage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePageActivity substitute = (HomePageActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
