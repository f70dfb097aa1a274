package app.background;

import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService;

/**
 * Holds a ClapDetectionService reference for ClapDetectionThread's detection callback and restart.
 */
public final class ServiceHolder {
   public final ClapDetectionService service;

   public ServiceHolder(ClapDetectionService service) {
      this.service = service;
   }
}
