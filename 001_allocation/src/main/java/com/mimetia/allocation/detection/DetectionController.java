/*
 * Exposes a liveness probe: a request to /detection with any HTTP method gets the constant body 1.
 */
package com.mimetia.allocation.detection;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DetectionController {
    @RequestMapping(value = "/detection")
    public @ResponseBody
    int detection() {
        return 1;
    }
}
