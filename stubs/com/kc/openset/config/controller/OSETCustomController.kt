// Stand-in for the ad SDK's custom controller.
package com.kc.openset.config.controller

abstract class OSETCustomController
