/*
 * Tests the model rules behind the round trips: which attributes the builders and the JSON reader
 * demand, which defaults fill absent values, how with-methods and builder copies keep other
 * attributes, how the resume mode picks a type, and which text a skip time accepts. It reuses the
 * mapper, times and helpers of the other test classes.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Optional;
import org.junit.jupiter.api.Test;

import java.time.Instant;

import static io.lorlavel.client.api.Mappers.MAPPER;
import static io.lorlavel.client.api.RestModelJsonTest.T1;
import static io.lorlavel.client.api.RestModelJsonTest.T2;
import static io.lorlavel.client.api.RestModelJsonTest.attempt;
import static io.lorlavel.client.api.RestModelJsonTest.project;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The rules that the jobs rest on: required and optional attributes, defaults, copies, resume modes and times.
 */
class RestModelRulesTest
{
    @Test
    void missingRequiredAttributesAreRefused()
    {
        // Only name and revision are set, so the message must end with the missing id, createdAt,
        // updatedAt and archiveType in that order.
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> ImmutableRestProject.builder().name("etl").revision("r1").build());
        assertTrue(missing.getMessage().endsWith("[id, createdAt, updatedAt, archiveType]"), missing.getMessage());

        // The same gaps in JSON fail as a JsonProcessingException instead of the builder's
        // IllegalStateException.
        assertThrows(JsonProcessingException.class,
                () -> MAPPER.readValue("{\"name\":\"etl\",\"revision\":\"r1\"}", RestProject.class));
        // A skip request with neither nextTime nor dryRun is refused, and a count key alone does
        // not make up for them.
        assertThrows(JsonProcessingException.class,
                () -> MAPPER.readValue("{\"count\":2}", RestScheduleSkipRequest.class));
    }

    @Test
    void absentValuesReadAsAbsentOrDefault()
            throws Exception
    {
        // Removing keys from a complete attempt's tree tests each default on its own while every
        // other field stays valid.
        ObjectNode attemptJson = MAPPER.valueToTree(attempt("41"));
        attemptJson.remove("index");
        attemptJson.remove("retryAttemptName");
        attemptJson.remove("finishedAt");
        ((ObjectNode) attemptJson.get("workflow")).remove("id");
        RestSessionAttempt attempt = MAPPER.treeToValue(attemptJson, RestSessionAttempt.class);
        // A missing index reads as 0, while missing optional fields read as absent rather than
        // null.
        assertEquals(0, attempt.getIndex());
        assertFalse(attempt.getRetryAttemptName().isPresent());
        assertFalse(attempt.getFinishedAt().isPresent());
        // Without the workflow id the read still succeeds, leaving a NameOptionalId whose id is
        // absent.
        assertEquals(NameOptionalId.of("daily", Optional.absent()), attempt.getWorkflow());

        // This task JSON leaves out cancelRequested, parentId and startedAt.
        RestTask task = MAPPER.readValue("{\"id\":\"100\",\"fullName\":\"+main\",\"config\":{},\"upstreams\":[],"
                + "\"isGroup\":true,\"state\":\"planned\",\"exportParams\":{},\"storeParams\":{},\"stateParams\":{},"
                + "\"updatedAt\":\"2016-01-02T03:04:05Z\",\"error\":{}}", RestTask.class);
        // cancelRequested reads as false when absent.
        assertFalse(task.getCancelRequested());
        assertFalse(task.getParentId().isPresent());
        assertFalse(task.getStartedAt().isPresent());
    }

    @Test
    void copiesKeepEveryOtherAttribute()
    {
        ImmutableRestProject project = project("1", "etl");
        // from copies every attribute, so building straight away gives an equal project.
        assertEquals(project, ImmutableRestProject.builder().from(project).build());
        // Each with-method must equal a builder copy changed in just that attribute, so no other
        // attribute is lost or reset.
        assertEquals(copy(project).id(Id.of("2")).build(), project.withId(Id.of("2")));
        assertEquals(copy(project).name("report").build(), project.withName("report"));
        assertEquals(copy(project).revision("r2").build(), project.withRevision("r2"));
        assertEquals(copy(project).createdAt(T2).build(), project.withCreatedAt(T2));
        assertEquals(copy(project).updatedAt(T1).build(), project.withUpdatedAt(T1));
        assertEquals(copy(project).deletedAt(T2).build(), project.withDeletedAt(T2));
        // The Optional overloads of withDeletedAt and withArchiveMd5 must give the same result as
        // their plain-value forms.
        assertEquals(copy(project).deletedAt(T2).build(), project.withDeletedAt(Optional.of(T2)));
        assertEquals(copy(project).archiveType("s3").build(), project.withArchiveType("s3"));
        byte[] md5 = {1, 2, 3};
        assertEquals(copy(project).archiveMd5(md5).build(), project.withArchiveMd5(md5));
        assertEquals(copy(project).archiveMd5(md5).build(), project.withArchiveMd5(Optional.of(md5)));
        ImmutableRestProject deleted = project.withDeletedAt(T2);
        // Passing absent to withDeletedAt clears it, bringing the deleted copy back equal to the
        // original.
        assertEquals(project, deleted.withDeletedAt(Optional.<Instant>absent()));
    }

    /**
     * Starts a builder that already holds every attribute of the given project.
     */
    private static ImmutableRestProject.Builder copy(RestProject project)
    {
        return ImmutableRestProject.builder().from(project);
    }

    @Test
    void resumeIsReadAndWrittenByMode()
            throws Exception
    {
        // The mode key picks the implementation: failed reads as ResumeFailed.
        RestSessionAttemptRequest.Resume failed = MAPPER.readValue(
                "{\"mode\":\"failed\",\"attemptId\":\"12\"}", RestSessionAttemptRequest.Resume.class);
        assertEquals(ImmutableRestSessionAttemptRequest.ResumeFailed.builder().attemptId(Id.of("12")).build(), failed);

        ImmutableRestSessionAttemptRequest.ResumeFrom from = ImmutableRestSessionAttemptRequest.ResumeFrom.builder()
                .fromTaskNamePattern("+main+step2")
                .attemptId(Id.of("12"))
                .build();
        assertEquals(from, MAPPER.readValue(
                "{\"mode\":\"from\",\"from\":\"+main+step2\",\"attemptId\":\"12\"}", RestSessionAttemptRequest.Resume.class));
        // Writing a ResumeFrom puts the mode key back, so the mode is both read and written.
        assertEquals("from", MAPPER.readTree(MAPPER.writeValueAsString(from)).get("mode").asText());

        // An unknown mode such as retry is refused when read.
        assertThrows(JsonProcessingException.class, () -> MAPPER.readValue(
                "{\"mode\":\"retry\",\"attemptId\":\"12\"}", RestSessionAttemptRequest.Resume.class));
    }

    @Test
    void skipTimeIsEitherLocalTimeOrInstant()
    {
        // Text that parses as neither a local date-time nor an instant fails the whole read.
        assertThrows(JsonProcessingException.class, () -> MAPPER.readValue(
                "{\"nextTime\":\"next monday\",\"dryRun\":false}", RestScheduleSkipRequest.class));
    }
}
