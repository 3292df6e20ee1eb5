/*
 * Boots the whole Spring application on a random HTTP port with a test message binder. It then
 * checks the detection endpoint, the shipped templates, and one pipeline's thread count. Two
 * properties are injected: the battle-master pipeline binds port 0, so the OS picks a free port,
 * and the global service thread count is set to 3.
 */
package com.mimetia.allocation;

import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.services.TemplateService;
import io.netty.util.concurrent.MultithreadEventExecutorGroup;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.cloud.stream.binder.test.TestChannelBinderConfiguration;
import org.springframework.context.annotation.Import;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {"pipeline.configurations.battle-master.port=0", "pipeline.global.service=3"})
@Import(TestChannelBinderConfiguration.class)
class AllocationApplicationTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private TemplateService templateService;
    @Autowired
    @Qualifier("battle-master")
    private Pipeline battleMaster;

    @Test
    void startsAndLoadsTheShippedTemplates() {
        // The endpoint answers the text 1 once the application is up.
        assertEquals("1", rest.getForObject("/detection", String.class));

        String botName = templateService.getRandomNames().botRandomName();
        // A name is one of six first parts followed by one of six second parts, for example
        // RedFox. The name itself is passed as the failure message.
        assertTrue(botName.matches("(Ace|Max|Blue|Grey|Red|Swift)(Stone|River|Fox|Hawk|Wolf|Bear)"), botName);
        assertEquals(2, templateService.weaponCodeArchiveBeanClassicalMap.size());
        assertTrue(templateService.weaponCodeArchiveBeanClassicalMap.containsKey("ak47"));
        // Each character maps to two skill ids. For huiselv, 701 is the skill whose type 7 is
        // checked below.
        assertEquals(Arrays.asList(101, 701), templateService.characterSkillMap.get("huiselv"));
        assertEquals(Arrays.asList(103, 702), templateService.characterSkillMap.get("wing_angel"));
        assertEquals(7, templateService.rpgWeaponSkillInfoMap.get(701).type);
        assertEquals(5, templateService.rpgWeaponSkillInfoMap.size());
    }

    @Test
    void aGlobalPipelineSettingTheEntryLeavesUnsetApplies() {
        // battle-master's own entry leaves the service count unset, so the global value 3 becomes
        // its executor count.
        assertEquals(3, ((MultithreadEventExecutorGroup) battleMaster.getServiceEventLoopGroup()).executorCount());
    }
}
