/*
 * Checks the JSON form of each REST model type, from projects and revisions through schedules,
 * sessions, attempts, tasks and log files. Each test builds values with the Immutable builders and
 * their copy and with-methods. It then passes them to roundTrip naming only the interface type, so
 * every value must read back equal without its implementation class being named, and finally
 * probes the returned tree for key names and text forms. The constants and the project and attempt
 * helpers are also imported by RestModelRulesTest, so changing their values changes what those
 * tests expect.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Optional;
import org.junit.jupiter.api.Test;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.UUID;

import static io.lorlavel.client.api.Mappers.config;
import static io.lorlavel.client.api.Mappers.roundTrip;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * One test a job: each value is built, written to JSON and read back equal through its interface.
 */
class RestModelJsonTest
{
    /**
     * T1 is January 2 and T2 is February 3 of the same year, both in UTC; several assertions
     * compare written times against these literal texts.
     */
    static final Instant T1 = Instant.parse("2016-01-02T03:04:05Z");
    static final Instant T2 = Instant.parse("2016-02-03T04:05:06Z");
    /**
     * Project and workflow references pair an id with a name, while sessions and attempts use
     * NameOptionalId, whose id may be absent.
     */
    static final IdAndName PROJECT = IdAndName.of(Id.of("3"), "etl");
    static final IdAndName WORKFLOW = IdAndName.of(Id.of("7"), "daily");

    /**
     * Sets id, name, revision, both times and archive type; deletedAt and the archive MD5 stay
     * unset, so tests add them through with-methods.
     */
    static ImmutableRestProject project(String id, String name)
    {
        return ImmutableRestProject.builder()
                .id(Id.of(id))
                .name(name)
                .revision("r1")
                .createdAt(T1)
                .updatedAt(T2)
                .archiveType("db")
                .build();
    }

    /**
     * Gives the attempt index 2, a retry name, a finish time and a workflow id; RestModelRulesTest
     * removes these from its JSON to check what reading fills in.
     */
    static ImmutableRestSessionAttempt attempt(String id)
    {
        return ImmutableRestSessionAttempt.builder()
                .id(Id.of(id))
                .index(2)
                .project(PROJECT)
                .workflow(NameOptionalId.of("daily", Optional.of(Id.of("7"))))
                .sessionId(Id.of("40"))
                .sessionUuid(UUID.fromString("9a2b8c44-0d1f-4c7e-9b52-1a2b3c4d5e6f"))
                .sessionTime(OffsetDateTime.parse("2016-01-02T00:00:00+09:00"))
                .retryAttemptName("retry1")
                .done(true)
                .success(false)
                .cancelRequested(false)
                .params(config("date", "2016-01-02"))
                .createdAt(T1)
                .finishedAt(T2)
                .build();
    }

    @Test
    void projects()
            throws Exception
    {
        RestProjectCollection projects = ImmutableRestProjectCollection.builder()
                .addProjects(project("1", "etl"), project("2", "report").withDeletedAt(T2))
                .build();
        // Reading through the collection type means the nested list must also come back as equal
        // projects, the deleted one included.
        JsonNode json = roundTrip(projects, RestProjectCollection.class);
        assertEquals("2", json.get("projects").get(1).get("id").asText());
        // The second project's deletedAt is T2, written as ISO text because the mapper writes
        // dates as strings.
        assertEquals("2016-02-03T04:05:06Z", json.get("projects").get(1).get("deletedAt").asText());
        // Java arrays compare by identity, so these checks require the model's equals and hashCode
        // to use MD5 contents: two separately built {1, 2} arrays must hash alike and survive a
        // round trip.
        RestProject withMd5 = project("1", "etl").withArchiveMd5(new byte[] {1, 2});
        roundTrip(withMd5, RestProject.class);
        assertEquals(withMd5.hashCode(), project("1", "etl").withArchiveMd5(new byte[] {1, 2}).hashCode());
    }

    @Test
    void revisions()
            throws Exception
    {
        RestRevision withUserInfo = ImmutableRestRevision.builder()
                .revision("r2")
                .createdAt(T2)
                .archiveType("s3")
                .userInfo(config("author", "ann"))
                .build();
        RestRevisionCollection revisions = ImmutableRestRevisionCollection.builder()
                .addRevisions(withUserInfo, ImmutableRestRevision.builder().revision("r1").createdAt(T1).archiveType("db").build())
                .build();
        JsonNode json = roundTrip(revisions, RestRevisionCollection.class);
        // userInfo is a Config, so it appears as a plain nested object whose author key holds ann.
        assertEquals("ann", json.get("revisions").get(0).get("userInfo").get("author").asText());
        // copyOf gives the Immutable type, whose with-methods return a changed copy and leave
        // withUserInfo as it was.
        RestRevision withMd5 = ImmutableRestRevision.copyOf(withUserInfo).withArchiveMd5(new byte[] {1, 2});
        roundTrip(withMd5, RestRevision.class);
        assertEquals(withMd5.hashCode(), ImmutableRestRevision.copyOf(withUserInfo).withArchiveMd5(new byte[] {1, 2}).hashCode());
    }

    @Test
    void workflowDefinitions()
            throws Exception
    {
        RestWorkflowDefinition tokyo = ImmutableRestWorkflowDefinition.builder()
                .id(Id.of("7"))
                .name("daily")
                .project(PROJECT)
                .revision("r1")
                .timeZone(ZoneId.of("Asia/Tokyo"))
                .config(config("schedule", "daily>: 07:00:00"))
                .build();
        // The second workflow differs from tokyo only in id and time zone, so the list holds two
        // entries that differ just there.
        RestWorkflowDefinitionCollection workflows = ImmutableRestWorkflowDefinitionCollection.builder()
                .addWorkflows(tokyo, ImmutableRestWorkflowDefinition.copyOf(tokyo).withId(Id.of("8")).withTimeZone(ZoneId.of("UTC")))
                .build();
        JsonNode json = roundTrip(workflows, RestWorkflowDefinitionCollection.class);
        // The time zone is written under the key timezone, all lower case, not under the builder's
        // name timeZone.
        assertEquals("Asia/Tokyo", json.get("workflows").get(0).get("timezone").asText());
        // The project reference is written as a nested object with its own name field.
        assertEquals("etl", json.get("workflows").get(0).get("project").get("name").asText());
        roundTrip(tokyo, RestWorkflowDefinition.class);
    }

    @Test
    void schedules()
            throws Exception
    {
        RestSchedule schedule = ImmutableRestSchedule.builder()
                .id(Id.of("5"))
                .project(PROJECT)
                .workflow(WORKFLOW)
                .nextRunTime(T2)
                .nextScheduleTime(OffsetDateTime.parse("2016-02-03T00:00:00+09:00"))
                .build();
        // The copy gains a new id and a disabledAt, so one list holds that optional time both set
        // and unset.
        RestScheduleCollection schedules = ImmutableRestScheduleCollection.builder()
                .addSchedules(schedule, ImmutableRestSchedule.copyOf(schedule).withId(Id.of("6")).withDisabledAt(T1))
                .build();
        JsonNode json = roundTrip(schedules, RestScheduleCollection.class);
        // The +09:00 offset stays in the text instead of being shifted to UTC.
        assertEquals("2016-02-03T00:00:00+09:00", json.get("schedules").get(0).get("nextScheduleTime").asText());
        roundTrip(schedule, RestSchedule.class);

        // A schedule's attempt list carries the schedule's own id, project and workflow beside the
        // attempts.
        RestScheduleAttemptCollection attempts = ImmutableRestScheduleAttemptCollection.builder()
                .id(Id.of("5"))
                .project(PROJECT)
                .workflow(WORKFLOW)
                .addAttempts(attempt("41"), attempt("42"))
                .build();
        json = roundTrip(attempts, RestScheduleAttemptCollection.class);
        assertEquals("42", json.get("attempts").get(1).get("id").asText());
    }

    @Test
    void scheduleRequests()
            throws Exception
    {
        RestScheduleBackfillRequest backfill = ImmutableRestScheduleBackfillRequest.builder()
                .fromTime(T1)
                .dryRun(true)
                .attemptName("backfill1")
                .count(3)
                .build();
        // The builder's count of 3 must come back as an integer under count.
        assertEquals(3, roundTrip(backfill, RestScheduleBackfillRequest.class).get("count").asInt());

        // nextTime holds either a local date-time or an instant, and the written text shows which:
        // no zone suffix for local time, a trailing Z for an instant.
        RestScheduleSkipRequest localSkip = ImmutableRestScheduleSkipRequest.builder()
                .nextTime(LocalTimeOrInstant.of(LocalDateTime.parse("2016-01-02T03:04:05")))
                .dryRun(false)
                .build();
        assertEquals("2016-01-02T03:04:05", roundTrip(localSkip, RestScheduleSkipRequest.class).get("nextTime").asText());
        RestScheduleSkipRequest instantSkip = ImmutableRestScheduleSkipRequest.copyOf(localSkip)
                .withNextTime(LocalTimeOrInstant.of(T1));
        assertEquals("2016-01-02T03:04:05Z", roundTrip(instantSkip, RestScheduleSkipRequest.class).get("nextTime").asText());

        // Unlike the skip request, the enable request takes nextTime as a plain string.
        RestScheduleEnableRequest enable = ImmutableRestScheduleEnableRequest.builder()
                .skipSchedule(true)
                .nextTime("2016-01-02T03:04:05")
                .build();
        assertEquals(true, roundTrip(enable, RestScheduleEnableRequest.class).get("skipSchedule").asBoolean());
    }

    @Test
    void sessions()
            throws Exception
    {
        // The last attempt is a nested Attempt value with its own builder, written as an object
        // under lastAttempt.
        RestSession session = ImmutableRestSession.builder()
                .id(Id.of("40"))
                .project(PROJECT)
                .workflow(NameOptionalId.of("daily", Optional.of(Id.of("7"))))
                .sessionUuid(UUID.fromString("9a2b8c44-0d1f-4c7e-9b52-1a2b3c4d5e6f"))
                .sessionTime(OffsetDateTime.parse("2016-01-02T00:00:00+09:00"))
                .lastAttempt(ImmutableRestSession.Attempt.builder()
                        .id(Id.of("41"))
                        .done(false)
                        .success(false)
                        .cancelRequested(true)
                        .params(config("date", "2016-01-02"))
                        .createdAt(T1)
                        .build())
                .build();
        JsonNode json = roundTrip(session, RestSession.class);
        assertEquals("2016-01-02T00:00:00+09:00", json.get("sessionTime").asText());
        assertEquals("41", json.get("lastAttempt").get("id").asText());
    }

    @Test
    void sessionAttempts()
            throws Exception
    {
        // The attempt helper's index 2 and +09:00 session time must survive a round trip on their
        // own, not only inside a list.
        JsonNode json = roundTrip(attempt("41"), RestSessionAttempt.class);
        assertEquals(2, json.get("index").asInt());
        assertEquals("2016-01-02T00:00:00+09:00", json.get("sessionTime").asText());
    }

    @Test
    void attemptRequests()
            throws Exception
    {
        // Resume is one of two nested types, ResumeFrom or ResumeFailed, and both carry an
        // attemptId.
        RestSessionAttemptRequest fromStep2 = ImmutableRestSessionAttemptRequest.builder()
                .workflowId(Id.of("7"))
                .sessionTime(T1)
                .resume(ImmutableRestSessionAttemptRequest.ResumeFrom.builder()
                        .fromTaskNamePattern("+main+step2")
                        .attemptId(Id.of("12"))
                        .build())
                .params(config("target", "all"))
                .build();
        JsonNode json = roundTrip(fromStep2, RestSessionAttemptRequest.class);
        // The written resume object carries the mode from, and the task name pattern goes under
        // the key from rather than fromTaskNamePattern.
        assertEquals("from", json.get("resume").get("mode").asText());
        assertEquals("+main+step2", json.get("resume").get("from").asText());

        // Swapping in ResumeFailed changes the mode text to failed while the rest of the request
        // stays the same.
        RestSessionAttemptRequest failedOnly = ImmutableRestSessionAttemptRequest.copyOf(fromStep2)
                .withResume(ImmutableRestSessionAttemptRequest.ResumeFailed.builder().attemptId(Id.of("12")).build());
        assertEquals("failed", roundTrip(failedOnly, RestSessionAttemptRequest.class).get("resume").get("mode").asText());
    }

    @Test
    void tasks()
            throws Exception
    {
        RestTask task = ImmutableRestTask.builder()
                .id(Id.of("100"))
                .fullName("+main+step2")
                .parentId(Id.of("99"))
                .config(config("sh>", "echo hi"))
                .addUpstreams(Id.of("97"), Id.of("98"))
                .isGroup(false)
                .state("running")
                .exportParams(config("a", "1"))
                .storeParams(config("b", "2"))
                .stateParams(config("c", "3"))
                .updatedAt(T2)
                .startedAt(T1)
                .error(config("message", "none"))
                .build();
        JsonNode json = roundTrip(task, RestTask.class);
        assertEquals("99", json.get("parentId").asText());
        // Upstream ids keep their order, so the second entry read back is 98.
        assertEquals("98", json.get("upstreams").get(1).asText());
        // The group flag is written under the key isGroup.
        assertEquals(false, json.get("isGroup").asBoolean());
    }

    @Test
    void logFiles()
            throws Exception
    {
        RestLogFileHandle direct = ImmutableRestLogFileHandle.builder()
                .fileName("step2.log.gz")
                .fileSize(1234L)
                .taskName("+main+step2")
                .fileTime(T1)
                .agentId("agent-1")
                .direct(RestDirectDownloadHandle.of("https://logs.example.com/step2.log.gz"))
                .build();
        // The second handle drops the direct download, so the list checks an absent direct handle
        // beside a present one.
        RestLogFileHandle viaServer = ImmutableRestLogFileHandle.copyOf(direct)
                .withFileName("step1.log.gz")
                .withDirect(Optional.<RestDirectDownloadHandle>absent());
        RestLogFileHandleCollection files = ImmutableRestLogFileHandleCollection.builder()
                .addFiles(direct, viaServer)
                .build();
        JsonNode json = roundTrip(files, RestLogFileHandleCollection.class);
        // A present direct handle is written as a nested object whose url field holds the link.
        assertEquals("https://logs.example.com/step2.log.gz", json.get("files").get(0).get("direct").get("url").asText());
        assertEquals(1234L, json.get("files").get(1).get("fileSize").asLong());

        // A put result needs only a file name.
        RestLogFilePutResult put = ImmutableRestLogFilePutResult.builder().fileName("step2.log.gz").build();
        assertEquals("step2.log.gz", roundTrip(put, RestLogFilePutResult.class).get("fileName").asText());
    }
}
